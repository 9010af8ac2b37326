/*
 * Integration tests for passwords on accounts created without one. They set a password through
 * several update overloads and check it with verify, by id, and verifyName, by account name. One
 * test changes the password, which needs the current one. Another resets it to the value of the
 * user.password.reset property fixed on the test context.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.PasswordUpdateParam;
import com.we.base.user.param.ResetPasswordParam;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.base.PasswordParam;
import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Fixing the property here tells resetSetsTheConfiguredPassword which password the reset must
 * produce.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "user.password.reset=Reset2026")
class PasswordBaseServiceTest {

    @Autowired
    private IUserBaseService userBaseService;

    @Autowired
    private IPasswordBaseService passwordBaseService;

    /**
     * The two nulls leave avatar and password unset, so each test starts from a user with no
     * password.
     */
    private UserDto newUser() {
        return userBaseService.add(new UserAddParam("pw" + System.nanoTime(), null, null));
    }

    @Test
    void setPasswordVerifiesAndWrongOneDoesNot() {
        UserDto user = newUser();
        assertEquals(1, passwordBaseService.update(new PasswordParam(user.getId(), "Secret99")));
        assertTrue(passwordBaseService.verify(user.getId(), "Secret99"));
        assertFalse(passwordBaseService.verify(user.getId(), "Secret98"));
        assertEquals(user.getId(), passwordBaseService.verifyName(user.getName(), "Secret99").getId());
        // A wrong password and an unknown name both give null rather than an exception.
        assertNull(passwordBaseService.verifyName(user.getName(), "Secret98"));
        assertNull(passwordBaseService.verifyName("nobody" + System.nanoTime(), "Secret99"));
    }

    @Test
    void changeNeedsTheOldPassword() {
        UserDto user = newUser();
        passwordBaseService.update(user.getId(), "Secret99");
        // PasswordUpdateParam takes the new password before the old one; a wrong old password is
        // refused with this exact message.
        BusinessException e = assertThrows(BusinessException.class,
                () -> passwordBaseService.update(new PasswordUpdateParam(user.getId(), "Newpass1", "wrong1")));
        assertEquals("原密码输入错误", e.getMessage());
        // The three-argument update uses the same order, new then old, and returns one changed
        // row.
        assertEquals(1, passwordBaseService.update(user.getId(), "Newpass1", "Secret99"));
        assertTrue(passwordBaseService.verify(user.getId(), "Newpass1"));
    }

    @Test
    void invalidPasswordIsRejected() {
        UserDto user = newUser();
        // A three-character password is refused with ParamException.
        assertThrows(ParamException.class, () -> passwordBaseService.update(user.getId(), "abc"));
    }

    @Test
    void resetSetsTheConfiguredPassword() {
        UserDto user = newUser();
        passwordBaseService.update(user.getId(), "Secret99");
        ResetPasswordParam param = new ResetPasswordParam(user.getId());
        // resetPassword returns one changed row and replaces Secret99 with the configured value.
        assertEquals(1, passwordBaseService.resetPassword(param));
        assertTrue(passwordBaseService.verify(user.getId(), "Reset2026"));
    }
}
