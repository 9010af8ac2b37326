/*
 * Integration tests for groups, which can be found by name, by product type and by app id. One
 * group is added with a unique name, app id and product type and found by each of them. It is then
 * renamed and deleted until get returns null. A second test refuses an add with no name.
 */
package com.we.base.group.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.common.param.BaseParam;
import com.we.base.group.dto.GroupDto;
import com.we.base.group.param.GroupAddParam;
import com.we.base.group.param.GroupFindByNameParam;
import com.we.base.group.param.GroupListProductTypeParam;
import com.we.base.group.param.GroupUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GroupBaseServiceTest {

    @Autowired
    private IGroupBaseService groupBaseService;

    @Test
    void addFindListUpdateAndDeleteGroup() {
        GroupAddParam add = new GroupAddParam();
        add.setName("组" + System.nanoTime());
        // nanoTime serves as the app id so no earlier group shares it, letting listByAppId's first
        // hit be this group.
        add.setAppId(System.nanoTime());
        // The remainder of nanoTime over a million is 0 to 999999, and adding 1000 keeps the type
        // in an int, e.g. 5123456789 gives 456789 + 1000 = 457789.
        add.setProductType((int) (System.nanoTime() % 1000000) + 1000);
        GroupDto added = groupBaseService.addOne(add);

        GroupFindByNameParam byName = new GroupFindByNameParam();
        byName.setName(add.getName());
        assertEquals(added.getId(), groupBaseService.getByName(byName).get(0).getId());
        GroupListProductTypeParam productType = new GroupListProductTypeParam();
        productType.setProductType(add.getProductType());
        assertEquals(added.getId(), groupBaseService.list(productType, new Page()).get(0).getId());
        BaseParam app = new BaseParam();
        // BaseParam carries the app id as the current app, which is what listByAppId and
        // listByDefaultOrAppId filter on.
        app.setCurrentAppId(add.getAppId());
        assertEquals(added.getId(), groupBaseService.listByAppId(app, new Page()).get(0).getId());
        // 不分页的默认或应用列表也含该应用的组
        assertEquals(true, groupBaseService.listByDefaultOrAppId(app).stream().anyMatch(group -> group.getId() == added.getId()));

        GroupUpdateParam update = new GroupUpdateParam();
        update.setId(added.getId());
        update.setName(add.getName() + "改");
        // updateOne with only id and name set returns 1, and get shows the new name.
        assertEquals(1, groupBaseService.updateOne(update));
        assertEquals(update.getName(), groupBaseService.get(added.getId()).getName());
        // delete takes a single id and returns 1; get then returns null rather than throwing.
        assertEquals(1, groupBaseService.delete(added.getId()));
        assertNull(groupBaseService.get(added.getId()));
    }

    @Test
    void addWithoutNameIsRefused() {
        // A fresh param has no name, so add must throw ParamException.
        assertThrows(ParamException.class, () -> groupBaseService.addOne(new GroupAddParam()));
    }
}
