/*
 * Tests the dictionary service inside a full Spring Boot context, so every call reaches the real
 * service and its storage. The main test first adds a root entry with addOne, then children with
 * addDic, which finds the parent by name. It then checks paging, single lookup, update and search,
 * and finally deletes all four rows it created. Names carry a System.nanoTime() suffix so that
 * repeated runs do not find each other's rows.
 */
package com.we.base.operate.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.param.DictionaryAddParam;
import com.we.base.operate.param.DictionarySearchParam;
import com.we.base.operate.param.DictionaryUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DictionaryBaseServiceTest {

    @Autowired
    private IDictionaryBaseService dictionaryBaseService;

    /**
     * Every entry gets product type 7; a null parentName is used only for the root, which goes
     * through addOne rather than addDic.
     */
    private DictionaryAddParam addParam(String name, String parentName) {
        DictionaryAddParam param = new DictionaryAddParam();
        param.setName(name);
        param.setParentName(parentName);
        param.setProductType(7);
        return param;
    }

    @Test
    void addChildrenUnderParentAndSearch() {
        // The nanoTime suffix keeps the parent name unique, so that the children's lookup by
        // parent name matches this root and no leftover row.
        String parentName = "dic" + System.nanoTime();
        DictionaryDto parent = dictionaryBaseService.addOne(addParam(parentName, null));

        // Values are expected to number siblings in insertion order: "a" gets 1 and "b" gets 2
        // under the same parent, and a direct child of the root sits at level 1.
        DictionaryDto first = dictionaryBaseService.addDic(addParam("a", parentName));
        DictionaryDto second = dictionaryBaseService.addDic(addParam("b", parentName));
        assertEquals(parent.getId(), second.getParentId());
        assertEquals(1, first.getValue());
        assertEquals(2, second.getValue());
        assertEquals(1, first.getLevel());
        // 子项下的第一个子项比它深一层
        DictionaryDto grandchild = dictionaryBaseService.addDic(addParam("a1", "a"));
        assertEquals(first.getId(), grandchild.getParentId());
        assertEquals(2, grandchild.getLevel());

        DictionarySearchParam search = new DictionarySearchParam();
        search.setParentId(parent.getId());
        // A page size of 1 returns a single row, but the total still counts both children, so the
        // total is expected to be 2 while the list holds only "a".
        Page<DictionaryDto> page = dictionaryBaseService.listByParam(search, new Page<>(1, 1));
        assertEquals(2, page.getTotal());
        assertEquals("a", page.getList().get(0).getName());
        // The same parent filter, used for a single lookup, is expected to yield an entry whose
        // key is 2.
        assertEquals(2, dictionaryBaseService.getOneByParam(search).getKey());

        DictionaryUpdateParam update = new DictionaryUpdateParam();
        update.setId(second.getId());
        update.setName("c");
        update.setParentId(parent.getId());
        // updateOne is expected to report one affected row; the update keeps the same parent and
        // only renames "b" to "c".
        assertEquals(1, dictionaryBaseService.updateOne(update));
        // Adding the new name to the existing parent filter narrows the search to the renamed
        // entry.
        search.setName("c");
        assertEquals(second.getId(), dictionaryBaseService.listByParam(search).get(0).getId());

        // Cleanup deletes the root, both children and the grandchild together, by id.
        dictionaryBaseService.delete(java.util.Arrays.asList(parent.getId(), first.getId(), second.getId(), grandchild.getId()));
    }

    @Test
    void addUnderMissingParentReturnsNothing() {
        // A parent name that matches nothing makes addDic return null instead of throwing.
        assertNull(dictionaryBaseService.addDic(addParam("a", "missing" + System.nanoTime())));
    }

    @Test
    void updateWithoutIdIsRefused() {
        // An update param with no id set is refused with a ParamException whose message starts
        // with the field name "id".
        ParamException e = assertThrows(ParamException.class,
                () -> dictionaryBaseService.updateOne(new DictionaryUpdateParam()));
        assertTrue(e.getMessage().startsWith("id"));
    }
}
