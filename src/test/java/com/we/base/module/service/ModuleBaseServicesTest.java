/*
 * Integration tests across six module services plus the one-sided relation service. Each test
 * seeds its own rows under nanoTime-derived codes and ids so that runs don't collide. They cover
 * the base module list, module clients keyed by module detail, and module details joined to their
 * base module and filtered by client type and role relation. They also cover operational logs with
 * their number and delete mark, per-user quick modules ordered by order number, reading modules
 * searched by name, and the ParamException messages for missing required values. Module details
 * link to base modules through the module code, which is why some tests add both with the same
 * code.
 */
package com.we.base.module.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.module.dto.ModuleClientDto;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleDetailDto;
import com.we.base.module.dto.ModuleDto;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.dto.ModuleQuickDto;
import com.we.base.module.dto.ReadingModuleDto;
import com.we.base.module.param.ModuleAddParam;
import com.we.base.module.param.ModuleClientAddParam;
import com.we.base.module.param.ModuleDetailAddParam;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.param.ModuleDetailUpdateParam;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleOperationalLogUpdateparam;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickDeleteParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.param.ReadingModuleAddParam;
import com.we.base.module.param.ReadingModuleSearchParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ModuleBaseServicesTest {

    @Autowired
    private IModuleBaseService moduleBaseService;
    @Autowired
    private IModuleClientBaseService moduleClientBaseService;
    @Autowired
    private IModuleDetailBaseService moduleDetailBaseService;
    @Autowired
    private IModuleOperationalLogBaseService moduleOperationalLogBaseService;
    @Autowired
    private IModuleQuickBaseService moduleQuickBaseService;
    @Autowired
    private IReadingModuleBaseService readingModuleBaseService;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    /**
     * Every module gets orderNo 3 and baseMark 1; the detail list test reads the 3 back through
     * the joined detail, and the list test checks baseMark.
     */
    private ModuleDto addModule(int code, String name) {
        ModuleAddParam param = new ModuleAddParam();
        param.setCode(code);
        param.setName(name);
        param.setOrderNo(3);
        param.setBaseMark(1);
        return moduleBaseService.addOne(param);
    }

    /**
     * Details reach a base module only through moduleCode; several tests add details with a code
     * for which no module is added.
     */
    private ModuleDetailDto addDetail(int moduleCode, String name) {
        ModuleDetailAddParam param = new ModuleDetailAddParam();
        param.setModuleCode(moduleCode);
        param.setName(name);
        param.setUseStatus(1);
        return moduleDetailBaseService.addOne(param);
    }

    /**
     * The remainder of nanoTime over a billion is at most 999999999, so adding 1 stays within int
     * range, e.g. 7000000123 gives 123 + 1 = 124.
     */
    private static int uniqueCode() {
        return (int) (System.nanoTime() % 1_000_000_000L) + 1;
    }

    @Test
    void moduleIsAddedAndListed() {
        ModuleDto module = addModule(uniqueCode(), "模块" + System.nanoTime());
        assertTrue(moduleBaseService.list().stream().anyMatch(m -> m.getId() == module.getId()
                && module.getName().equals(m.getName()) && m.getBaseMark() == 1));
    }

    @Test
    void moduleClientsAreListedAndDeletedByModuleDetail() {
        // nanoTime serves as the module detail id; clients are added as type 2 then 1, and the
        // list must return them as 1 then 2.
        long detailId = System.nanoTime();
        moduleClientBaseService.addBatch(Arrays.asList(new ModuleClientAddParam(detailId, 2), new ModuleClientAddParam(detailId, 1)));
        List<ModuleClientDto> clients = moduleClientBaseService.listByModuleId(detailId);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(clients.get(0).getClientType(), clients.get(1).getClientType()));
        // deleteByModuleId returns the number of rows removed, both clients here.
        assertEquals(2, moduleClientBaseService.deleteByModuleId(detailId));
        assertTrue(moduleClientBaseService.listByModuleId(detailId).isEmpty());
    }

    @Test
    void moduleDetailIsListedWithItsModuleAndFoundById() {
        int code = uniqueCode();
        ModuleDto module = addModule(code, "基础" + code);
        ModuleDetailDto detail = addDetail(code, "明细" + System.nanoTime());
        ModuleDetailListParam param = new ModuleDetailListParam();
        param.setName(detail.getName());
        param.setUseStatus(1);
        Page<ModuleDetailBizDto> page = moduleDetailBaseService.list(param, new Page(1, 10));
        // The detail name is unique, so exactly one detail matches and the total is 1.
        assertEquals(1, page.getTotal());
        ModuleDetailBizDto found = page.getList().get(0);
        assertEquals(detail.getId(), found.getId());
        // baseName and orderNo come from the module joined by code, namely its name and the 3 set
        // in addModule.
        assertEquals(module.getName(), found.getBaseName());
        assertEquals(3, found.getOrderNo());
        assertEquals(detail.getName(), moduleDetailBaseService.getDetail(detail.getId()).getName());
        assertEquals(code, moduleDetailBaseService.get(detail.getId()).getModuleCode());
    }

    @Test
    void moduleDetailListFiltersByClientTypeAndRole() {
        int code = uniqueCode();
        long roleId = System.nanoTime();
        // The three details share one code and name, so only client type and role relations tell
        // them apart: web has type 1, app and noRole type 2, and noRole gets no role link.
        ModuleDetailDto web = addDetail(code, "端" + code);
        ModuleDetailDto app = addDetail(code, "端" + code);
        ModuleDetailDto noRole = addDetail(code, "端" + code);
        moduleClientBaseService.addOne(new ModuleClientAddParam(web.getId(), 1));
        moduleClientBaseService.addOne(new ModuleClientAddParam(app.getId(), 2));
        moduleClientBaseService.addOne(new ModuleClientAddParam(noRole.getId(), 2));
        for (ModuleDetailDto detail : Arrays.asList(web, app)) {
            // Links the role to each module detail with the role-module product type; noRole stays
            // out of this loop.
            relationUnilateralBaseService.add(new RelationAdd(roleId, RelationTypeEnum.ROLE.intKey(), detail.getId(),
                    RelationTypeEnum.MODULE.intKey(), 0, ProductTypeEnum.ROLE_MODULE.intKey(), 0));
        }
        ModuleDetailListParam param = new ModuleDetailListParam();
        param.setModuleCode(code);
        param.setRoleId(roleId);
        param.setClientTypes(Collections.singletonList(2));
        // Filtering by code, role and client type 2 drops web by type and noRole for lacking a
        // relation, leaving app alone.
        List<ModuleDetailBizDto> list = moduleDetailBaseService.list(param);
        assertEquals(1, list.size());
        assertEquals(app.getId(), list.get(0).getId());
    }

    @Test
    void moduleDetailUpdateAndMissingRecord() {
        ModuleDetailDto detail = addDetail(uniqueCode(), "改" + System.nanoTime());
        ModuleDetailUpdateParam update = new ModuleDetailUpdateParam();
        update.setId(detail.getId());
        // Only areaScopeStatus is set; the asserts after it check that module code and name keep
        // their added values.
        update.setAreaScopeStatus(2);
        assertEquals(1, moduleDetailBaseService.updateOne(update));
        ModuleDetailDto updated = moduleDetailBaseService.get(detail.getId());
        assertEquals(2, updated.getAreaScopeStatus());
        assertEquals(detail.getModuleCode(), updated.getModuleCode());
        assertEquals(detail.getName(), updated.getName());
        update.setId(System.nanoTime());
        // An id with no row updates nothing and returns 0, and getDetail returns null for that id.
        assertEquals(0, moduleDetailBaseService.updateOne(update));
        assertNull(moduleDetailBaseService.getDetail(update.getId()));
    }

    @Test
    void operationalLogIsListedAndItsNumberAndDeleteMarkUpdated() {
        long userId = System.nanoTime();
        ModuleOperationalLogAddparam add = new ModuleOperationalLogAddparam();
        add.setModuleDetailId(userId);
        add.setClientType(1);
        add.setNumber(1);
        add.setCreaterId(userId);
        ModuleOperationalLogDto log = moduleOperationalLogBaseService.addOne(add);

        ModuleOperationalLogUpdateparam update = new ModuleOperationalLogUpdateparam();
        update.setId(log.getId());
        update.setNumber(5);
        update.setDeleteMark(1);
        // One call sets both the number, to 5, and the delete mark, to 1; the list below reads
        // both back.
        moduleOperationalLogBaseService.updateAndDeleteMarkAndNumber(update);

        ModuleOperationalLogListparam listParam = new ModuleOperationalLogListparam();
        listParam.setCreaterId(userId);
        listParam.setDeleteMark(1);
        listParam.setModuleDetailIds(Collections.singleton(userId + 1));
        List<ModuleOperationalLogDto> list = moduleOperationalLogBaseService.list(listParam);
        assertEquals(1, list.size());
        assertEquals(5, list.get(0).getNumber());
        // The delete mark set as 1 reads back as true.
        assertTrue(list.get(0).isDeleteMark());
    }

    @Test
    void quickModulesAreOrderedAndDeleted() {
        long userId = System.nanoTime();
        // The four numbers act here as detail id, user id, order number and client type, as the
        // asserts show: details 11 and 12 are client 1 with orders 2 and 1, detail 13 is client 2
        // with order 3.
        moduleQuickBaseService.addBatch(Arrays.asList(new ModuleQuickAddParam(11, userId, 2, 1),
                new ModuleQuickAddParam(12, userId, 1, 1), new ModuleQuickAddParam(13, userId, 3, 2)));
        List<ModuleQuickDto> web = moduleQuickBaseService.list(new ModuleQuickListParam(userId, 1, 0));
        // Client 1 rows come back by ascending order number, 12 at order 1 before 11 at order 2.
        assertEquals(Arrays.asList(12L, 11L), Arrays.asList(web.get(0).getModuleDetailId(), web.get(1).getModuleDetailId()));
        // getMaxOrderNo looks across all client types, so detail 13's order 3 is the highest.
        assertEquals(3, moduleQuickBaseService.getMaxOrderNo(userId).getOrderNo());

        // Removes only detail 12 for this user, leaving 11 under client 1.
        moduleQuickBaseService.deleteByParams(userId, Collections.singletonList(12L));
        assertEquals(1, moduleQuickBaseService.list(new ModuleQuickListParam(userId, 1, 0)).size());
        // Clearing client 1 leaves detail 13 under client 2, so it is still the highest order
        // afterwards.
        moduleQuickBaseService.deleteByClientType(new ModuleQuickDeleteParam(userId, 1));
        assertTrue(moduleQuickBaseService.list(new ModuleQuickListParam(userId, 1, 0)).isEmpty());
        assertEquals(13, moduleQuickBaseService.getMaxOrderNo(userId).getModuleDetailId());
    }

    @Test
    void quickDeleteWithoutModuleDetailIdsDeletesNothing() {
        long userId = System.nanoTime();
        moduleQuickBaseService.addOne(new ModuleQuickAddParam(21, userId, 1, 1));
        // An empty id list is not taken as "all": the user's quick module survives the call.
        moduleQuickBaseService.deleteByParams(userId, Collections.emptyList());
        assertEquals(1, moduleQuickBaseService.list(new ModuleQuickListParam(userId, 1, 0)).size());
    }

    @Test
    void readingModuleIsSearchedByName() {
        ReadingModuleAddParam add = new ReadingModuleAddParam();
        add.setCode(1);
        add.setName("阅读" + System.nanoTime());
        add.setStatus(1);
        ReadingModuleDto module = readingModuleBaseService.addOne(add);
        ReadingModuleSearchParam search = new ReadingModuleSearchParam();
        search.setName(add.getName());
        search.setStatus(1);
        // The name is unique, so searching by it with status 1 finds exactly the added module.
        List<ReadingModuleDto> list = readingModuleBaseService.listByParam(search);
        assertEquals(1, list.size());
        assertEquals(module.getId(), list.get(0).getId());
    }

    @Test
    void addWithoutRequiredValueIsRefused() {
        ModuleAddParam module = new ModuleAddParam();
        module.setCode(1);
        module.setBaseMark(1);
        // The module has code and baseMark but no name, which add refuses.
        assertThrows(ParamException.class, () -> moduleBaseService.addOne(module));
        // A userId of 0 counts as missing, and the message gives the field name before the Chinese
        // text.
        ModuleQuickAddParam quick = new ModuleQuickAddParam(1, 0, 1, 1);
        assertEquals("userId userId不能为空",
                assertThrows(ParamException.class, () -> moduleQuickBaseService.addOne(quick)).getMessage());
        ModuleDetailAddParam detail = new ModuleDetailAddParam();
        detail.setName("无代码");
        // A detail with a name but no moduleCode is refused with the moduleCode message.
        assertEquals("moduleCode 模块代码不能为空",
                assertThrows(ParamException.class, () -> moduleDetailBaseService.addOne(detail)).getMessage());
    }
}
