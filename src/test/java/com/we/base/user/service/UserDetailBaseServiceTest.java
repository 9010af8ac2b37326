/*
 * Integration tests for the user detail service, which keeps profile fields for an existing
 * account. Each test first creates an account through the user service, then saves, reads, updates
 * or deletes its detail. Reads by user id return the account name and avatar alongside the detail
 * fields. One test links the account to a class through the relation service and reads the class
 * back.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserWholeParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;

import java.util.Date;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserDetailBaseServiceTest {

    @Autowired
    private IUserBaseService userBaseService;

    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Test
    void savedDetailIsFoundWithTheAccountName() {
        // A leading 1 plus the first ten characters of nanoTime gives an eleven-character phone
        // number; this needs nanoTime to print at least ten digits.
        String phone = "1" + String.valueOf(System.nanoTime()).substring(0, 10);
        UserDto user = userBaseService.add(new UserAddParam("dt" + System.nanoTime(), "a.png", null));
        // Of these positional fields, the test reads back the user id, the full name and the
        // phone; the area code and the rest are only stored.
        userDetailBaseService.save(new UserDetailParam(user.getId(), "张三", "", "", 1, new Date(), 0, "", "", "", "",
                "370102", "", "", "", phone, 1, 1, null, 0L, user.getId(), ""));

        UserDetailDto detail = userDetailBaseService.findByUserId(new UserDetailUserIdParam(user.getId()));
        assertEquals("张三", detail.getFullName());
        // Name and avatar come from the account added above, not from the detail.
        assertEquals(user.getName(), detail.getName());
        assertEquals("a.png", detail.getAvatar());
        assertEquals(user.getId(), userDetailBaseService.get(new UserGetParam(user.getId())).getUserId());
        // The phone stored in the detail finds the same user.
        assertEquals(user.getId(), userDetailBaseService.getUserByPhone(phone).getUserId());
        assertEquals(1, userDetailBaseService.listByIds(new UserListByIdsParam(CollectionUtil.list(user.getId()))).size());
        // simpleListByIds also carries the full name.
        assertEquals("张三", userDetailBaseService.simpleListByIds(new UserListByIdsParam(CollectionUtil.list(user.getId()))).get(0).getFullName());
    }

    @Test
    void saveOnExistingDetailChangesOnlyGivenFields() {
        UserDto user = userBaseService.add(new UserAddParam("du" + System.nanoTime(), null, null));
        UserDetailParam first = new UserDetailParam();
        first.setUserId(user.getId());
        first.setFullName("李四");
        first.setMobilePhone("13900000000");
        userDetailBaseService.save(first);
        UserDetailParam second = new UserDetailParam();
        second.setUserId(user.getId());
        second.setEmail("li@example.com");
        // A second save for a user that already has a detail returns one row and sets only the
        // email; the full name from the first save must remain.
        assertEquals(1, userDetailBaseService.save(second));

        UserDetailDto detail = userDetailBaseService.findByUserId(new UserDetailUserIdParam(user.getId()));
        assertEquals("李四", detail.getFullName());
        assertEquals("li@example.com", detail.getEmail());
        // unbindPhone clears the phone to an empty string, not to null.
        assertEquals(1, userDetailBaseService.unbindPhone(user.getId()));
        assertEquals("", userDetailBaseService.findByUserId(new UserDetailUserIdParam(user.getId())).getMobilePhone());
    }

    @Test
    void detailOfMissingUserIsRejected() {
        UserDetailParam param = new UserDetailParam();
        param.setUserId(-1L);
        // A detail for a user id with no account is refused with this message, and nothing is
        // found for that id.
        ParamException e = assertThrows(ParamException.class, () -> userDetailBaseService.save(param));
        assertEquals("用户不存在", e.getMessage());
        assertNull(userDetailBaseService.findByUserId(new UserDetailUserIdParam(-1L)));
    }

    @Test
    void deleteByUserIdRemovesTheDetail() {
        UserDto user = userBaseService.add(new UserAddParam("dd" + System.nanoTime(), null, null));
        UserDetailParam param = new UserDetailParam();
        param.setUserId(user.getId());
        // A detail with only the user id set is enough to create a row to delete.
        userDetailBaseService.save(param);
        userDetailBaseService.deleteByUserId(user.getId());
        assertNull(userDetailBaseService.findByUserId(new UserDetailUserIdParam(user.getId())));
    }

    @Test
    void classesOfAUserComeFromItsClassLinks() {
        UserDto user = userBaseService.add(new UserAddParam("cl" + System.nanoTime(), null, null));
        // No class is created: the relation row alone must make studentClass return this id.
        long classId = System.nanoTime();
        relationUnilateralBaseService.add(new RelationAdd(user.getId(), RelationTypeEnum.USER.intKey(), classId,
                RelationTypeEnum.CLASS.intKey(), 0, ProductTypeEnum.USER_CLASS.intKey(), 0));
        UserWholeParam byClass = new UserWholeParam();
        byClass.setClassId(classId);

        // The list must hold exactly this class id, and getUserWhole filtered by it must list the
        // user first.
        assertEquals(CollectionUtil.list(classId), userDetailBaseService.studentClass(user.getId()));
        assertEquals(user.getName(), userDetailBaseService.getUserWhole(byClass).get(0).getName());
    }
}
