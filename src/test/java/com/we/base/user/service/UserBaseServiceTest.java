/*
 * Integration tests for the user account service: adding, looking up, listing, renaming, updating
 * and deleting accounts. Most tests create their own account with a nanoTime-based name and then
 * assert on what the service returns. Some also save a user detail row with an area code, so the
 * scope queries have something to match. The password service checks the password given at
 * creation. The has helper tests membership by id, because the lists may hold other users too.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddDefaultNameParam;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDeleteByNameParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserIsExistParam;
import com.we.base.user.param.UserKeyWordParam;
import com.we.base.user.param.UserListByAppIdParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.param.UserScopeParam;
import com.we.base.user.param.UserUpdateNameParam;
import com.we.base.user.param.UserUpdateParam;
import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;
import com.we.core.db.page.Page;

import java.util.List;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserBaseServiceTest {

    @Autowired
    private IUserBaseService userBaseService;

    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    @Autowired
    private IPasswordBaseService passwordBaseService;

    private static boolean has(List<UserDto> list, long id) {
        return list.stream().anyMatch(u -> u.getId() == id);
    }

    @Test
    void addedUserIsFoundEveryWayAndItsPasswordVerifies() {
        String name = "kw" + System.nanoTime();
        // The three arguments are name, avatar and password; Pass1234 is verified at the end.
        UserDto user = userBaseService.add(new UserAddParam(name, "a.png", "Pass1234"));
        long id = user.getId();
        // The param is built here but used only after updateName below has stored the student
        // number sn plus name.
        UserGetParam byNumber = new UserGetParam();
        byNumber.setStudentNumber("sn" + name);
        // updateName keeps the same name and adds the student number.
        userBaseService.updateName(new UserUpdateNameParam(id, name, "sn" + name));
        // A detail row with area code 990101 is what listByScope matches further down.
        userDetailBaseService.save(detail(id, "990101"));

        assertEquals(name, userBaseService.get(id).getName());
        assertEquals(id, userBaseService.get(new UserGetParam(id)).getId());
        assertEquals(id, userBaseService.get(new UserGetByNameParam(name)).getId());
        assertEquals(id, userBaseService.get(byNumber).getId());
        assertEquals(id, userBaseService.getByStudentNumber("sn" + name).getId());
        assertEquals(id, userBaseService.isExist(new UserIsExistParam(name)));
        assertTrue(has(userBaseService.list(CollectionUtil.list(id)), id));
        assertTrue(has(userBaseService.list(new UserListParam(CollectionUtil.list(id))), id));
        assertTrue(has(userBaseService.listByIds(new UserListByIdsParam(CollectionUtil.list(id))), id));
        // The account was added without an app id, yet it must appear under app id 0, and also
        // under app id 5 when default users are included.
        assertTrue(has(userBaseService.listByAppId(new UserListByAppIdParam(0L)), id));
        assertTrue(has(userBaseService.listByDefault(), id));
        assertTrue(has(userBaseService.listByDefaultOrAppId(new UserListByAppIdParam(5L)), id));
        assertTrue(has(userBaseService.listKeyWordSearch(new UserKeyWordParam(name)), id));
        // Any account created after this early timestamp must be listed.
        assertTrue(has(userBaseService.listByTime("2000-01-01 00:00:00"), id));
        assertTrue(has(userBaseService.listByScope(new UserScopeParam("990101", null)), id));
        Page<UserDto> page = userBaseService.listKeyWordSearch(new UserKeyWordParam(name), new Page<>());
        // The keyword is this run's unique name, so the page counts exactly one match.
        assertEquals(1, page.getTotal());
        assertTrue(!userBaseService.list(new UserListParam(), new Page<>()).getList().isEmpty());
        assertTrue(passwordBaseService.verify(id, "Pass1234"));
        // Appending one character is enough to fail verification.
        assertTrue(!passwordBaseService.verify(id, "Pass12345"));
    }

    /**
     * Only user id and area code are set; the other detail fields stay unset.
     */
    private static UserDetailParam detail(long userId, String areaCode) {
        UserDetailParam param = new UserDetailParam();
        param.setUserId(userId);
        param.setAreaCode(areaCode);
        return param;
    }

    @Test
    void takenNameIsRejectedOnAddAndRename() {
        String name = "taken" + System.nanoTime();
        UserDto first = userBaseService.add(new UserAddParam(name, null, null));
        UserDto second = userBaseService.add(new UserAddParam(name + "b", null, null));
        // A duplicate name on add is refused with this exact message.
        BusinessException e = assertThrows(BusinessException.class, () -> userBaseService.add(new UserAddParam(name, null, null)));
        assertEquals("用户名已存在", e.getMessage());
        // Renaming another account to the taken name is refused too, while renaming the owner to
        // its own name succeeds and reports one row.
        assertThrows(BusinessException.class, () -> userBaseService.update(second.getId(), name));
        assertEquals(1, userBaseService.update(first.getId(), name));
    }

    @Test
    void takenStudentNumberIsRejected() {
        String number = "no" + System.nanoTime();
        // The two-argument add takes a name and a student number; the names differ, so only the
        // number can clash.
        userBaseService.add("s" + number, number);
        BusinessException e = assertThrows(BusinessException.class, () -> userBaseService.add("t" + number, number));
        assertEquals("学号已存在", e.getMessage());
    }

    @Test
    void userWithoutPasswordCannotLogInWithOne() {
        UserDto user = userBaseService.add(new UserAddParam("np" + System.nanoTime(), null, null));
        // An empty string must not verify against an account created without a password.
        assertTrue(!passwordBaseService.verify(user.getId(), ""));
    }

    @Test
    void add4PasswordNeedsAValidPassword() {
        ParamException e = assertThrows(ParamException.class,
                () -> userBaseService.add4Password(new UserAddParam("p" + System.nanoTime(), null, "12")));
        assertEquals("密码须为6到20位字母、数字或符号", e.getMessage());
    }

    @Test
    void defaultNameIsPrefixAndId() {
        // With an empty name the service names the account zhl plus its id, e.g. id 1051 gives
        // zhl1051.
        UserDto user = userBaseService.addDefaultName(new UserAddDefaultNameParam("", "Pass1234"));
        assertEquals("zhl" + user.getId(), user.getName());
        assertTrue(passwordBaseService.verify(user.getId(), "Pass1234"));
    }

    @Test
    void updateChangesAvatarAndKeepsName() {
        UserDto user = userBaseService.add(new UserAddParam("av" + System.nanoTime(), "old.png", null));
        // UserUpdateParam carries only id and avatar, so the name must stay as it was.
        assertEquals(1, userBaseService.update(new UserUpdateParam(user.getId(), "new.png")));
        UserDto updated = userBaseService.get(user.getId());
        assertEquals("new.png", updated.getAvatar());
        assertEquals(user.getName(), updated.getName());
    }

    @Test
    void missingUserIsNullAndNotExisting() {
        // A missing id and an empty get param both give null; isExist answers 0 for an unknown
        // name, while above it returned the account id.
        assertNull(userBaseService.get(-1L));
        assertNull(userBaseService.get(new UserGetParam()));
        assertEquals(0L, userBaseService.isExist(new UserIsExistParam("missing" + System.nanoTime())));
        // An empty id list yields an empty list.
        assertTrue(userBaseService.listByIds(new UserListByIdsParam(CollectionUtil.list())).isEmpty());
    }

    @Test
    void provinceScopeFindsUsersOfItsDistricts() {
        // For a non-negative nanoTime this gives a two-digit code from 10 to 99, e.g. 1234 % 90 +
        // 10 = 74, which makes the detail area 740102.
        String code = String.valueOf(System.nanoTime() % 90 + 10);
        UserDto user = userBaseService.add(new UserAddParam("sc" + System.nanoTime(), null, null));
        userDetailBaseService.save(detail(user.getId(), code + "0102"));
        // With code 74, scopes 740000 and 740100 must both cover 740102 while 740200 must not; the
        // first call also passes a user id list.
        assertTrue(has(userBaseService.listByScope(new UserScopeParam(code + "0000", CollectionUtil.list(user.getId()))), user.getId()));
        assertTrue(has(userBaseService.listByScope(new UserScopeParam(code + "0100", null), new Page<>()).getList(), user.getId()));
        assertTrue(!has(userBaseService.listByScope(new UserScopeParam(code + "0200", null)), user.getId()));
    }

    @Test
    void deleteByIdAndByName() {
        UserDto a = userBaseService.add(new UserAddParam("da" + System.nanoTime(), null, null));
        UserDto b = userBaseService.add(new UserAddParam("db" + System.nanoTime(), null, null));
        // One account is removed by id and the other by name, and both must then read back as
        // null.
        userBaseService.deleteById(a.getId());
        userBaseService.deleteByName(new UserDeleteByNameParam(b.getName()));
        assertNull(userBaseService.get(a.getId()));
        assertNull(userBaseService.get(b.getId()));
    }
}
