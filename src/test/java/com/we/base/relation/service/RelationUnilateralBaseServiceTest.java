/*
 * Tests the one-way relation service with users as masters (object type 1) and classes as slaves
 * (object type 2) under the USER_CLASS product type. Relations are added through a helper with
 * fixed extra values, then listed from either side, paged, checked with isExist, deleted in batch
 * or by id, and filtered by extend fields. The third argument of ObjectIdParam, and the mode
 * argument of list, select the side: 1 looks up by master and 2 by slave. User ids come from
 * nanoTime so that counts see only this test's rows.
 */
package com.we.base.relation.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdExtendParam;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.basedata.composite.Application;
import com.we.core.common.util.CollectionUtil;
import com.we.core.db.page.Page;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RelationUnilateralBaseServiceTest {

    private static final int USER = 1;
    private static final int CLASS = 2;
    private static final int USER_CLASS = ProductTypeEnum.USER_CLASS.intKey();

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    /**
     * RelationAdd is positional; this helper passes 0 where the last test passes 6 for the child
     * product type, passes the role id as the eleventh argument, and app id 7 last, which is
     * checked when listing by slave.
     */
    private void add(long userId, long classId, long roleId) {
        relationUnilateralBaseService.add(new RelationAdd(userId, USER, classId, CLASS, 0, USER_CLASS, 0, "", "", 0L, roleId, null, 5, 7));
    }

    /**
     * Existence is checked on master id and type, slave id and type, and product type; role and
     * extend values do not take part.
     */
    private boolean exists(long userId, long classId) {
        return relationUnilateralBaseService.isExist(new RelationExist(userId, USER, classId, CLASS, 0, USER_CLASS));
    }

    @Test
    void addedRelationIsListedByMasterAndBySlave() {
        long userId = System.nanoTime();
        long classId = userId + 1;
        add(userId, classId, 3);

        // The same relation is reached from both ends: mode 1 with the user id and mode 2 with the
        // class id.
        List<RelationDto> byMaster = relationUnilateralBaseService.list(new ObjectIdParam(userId, USER, 1, USER_CLASS));
        List<RelationDto> bySlave = relationUnilateralBaseService.list(new ObjectIdParam(classId, CLASS, 2, USER_CLASS));
        assertEquals(classId, byMaster.get(0).getSlaveId());
        assertEquals(userId, bySlave.get(0).getMasterId());
        assertEquals(7L, bySlave.get(0).getAppId());
        assertTrue(exists(userId, classId));
        // A different slave id for the same user is reported as not existing.
        assertFalse(exists(userId, classId + 1));
    }

    @Test
    void pagedListCountsAllRelationsOfTheObject() {
        long userId = System.nanoTime();
        // The slave ids 1, 2 and 3 are plain numbers; the unique user id keeps the count to these
        // three rows.
        add(userId, 1, 0);
        add(userId, 2, 0);
        add(userId, 3, 0);

        // A page size of 2 returns two rows while the total on the page counts all three
        // relations.
        Page<RelationDto> page = new Page<>(1, 2);
        assertEquals(2, relationUnilateralBaseService.list(userId, USER, USER_CLASS, 1, page).size());
        assertEquals(3, page.getTotal());
    }

    @Test
    void deleteBatchByMasterAndBySlave() {
        long userId = System.nanoTime();
        long classId = userId + 1;
        add(userId, classId, 0);
        add(userId + 2, classId + 2, 0);

        // deleteBatch removes every relation of the given object on the given side, one each here:
        // by the first user as master, and by the second relation's class as slave.
        assertEquals(1, relationUnilateralBaseService.deleteBatch(new ObjectIdParam(userId, USER, 1, USER_CLASS)));
        assertEquals(1, relationUnilateralBaseService.deleteBatch(new ObjectIdParam(classId + 2, CLASS, 2, USER_CLASS)));
        assertFalse(exists(userId, classId));
        assertFalse(exists(userId + 2, classId + 2));
    }

    @Test
    void listByModeAndChildProductTypeThenDeleteById() {
        long userId = System.nanoTime();
        // This relation has child product type 6, while the helper's relation for the same user
        // has 0; listing with 6 is expected to return only the first.
        RelationDto relation = relationUnilateralBaseService.add(new RelationAdd(userId, USER, userId + 1, CLASS, 0, USER_CLASS, 0, "", "", 6L, 0L, null, 5, 7));
        add(userId, userId + 2, 0);

        List<RelationDto> ofChildType = relationUnilateralBaseService.list(userId, USER, USER_CLASS, 1, 6);
        assertEquals(1, ofChildType.size());
        assertEquals(relation.getId(), ofChildType.get(0).getId());

        // delete by id removes just that relation and reports one row; the user's other relation
        // still exists.
        assertEquals(1, relationUnilateralBaseService.delete(relation.getId()));
        assertFalse(exists(userId, userId + 1));
        assertTrue(exists(userId, userId + 2));
    }

    @Test
    void extendListsFilterByExtendFieldsOnlyWhenGiven() {
        // Two users join the same class with roles 3 and 4, so the class id acts as the slave in
        // these lookups.
        long classId = System.nanoTime();
        add(classId + 1, classId, 3);
        add(classId + 2, classId, 4);

        // Empty strings and zero extend values apply no filter, so both relations are returned,
        // while a role of 3 narrows the result to the first user.
        assertEquals(2, relationUnilateralBaseService.listExtend(new ObjectIdExtendParam(classId, CLASS, 2, USER_CLASS, "", "", 0L, 0L)).size());
        assertEquals(classId + 1, relationUnilateralBaseService.listExtend(new ObjectIdExtendParam(classId, CLASS, 2, USER_CLASS, "", "", 0L, 3L)).get(0).getMasterId());
        // A list of master ids with mode 1 and role 4 is expected to match only the second user.
        List<RelationDto> byUsers = relationUnilateralBaseService.listIdsExtend(new ObjectIdListExtendParam(
                CollectionUtil.list(classId + 1, classId + 2), USER, 1, USER_CLASS, "", "", 0L, 4L));
        assertEquals(1, byUsers.size());
        assertEquals(classId + 2, byUsers.get(0).getMasterId());
    }
}
