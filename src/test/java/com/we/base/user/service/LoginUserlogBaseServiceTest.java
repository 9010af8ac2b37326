/*
 * Integration test for the login log: it records two logins for one new user id, then checks the
 * first row by its id and checks that both counters grew.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.user.dto.LoginUserlogDto;
import com.we.base.user.param.LoginUserlogAddParam;

import java.util.Date;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LoginUserlogBaseServiceTest {

    @Autowired
    private ILoginUserlogBaseService loginUserlogBaseService;

    @Test
    void loginsAreLoggedAndCounted() {
        long userId = System.nanoTime();
        // Both counters are read before adding, so the checks below compare against this baseline.
        int users = loginUserlogBaseService.findLoginNumber();
        int logins = loginUserlogBaseService.findLoginCount();
        LoginUserlogDto log = loginUserlogBaseService.addOne(new LoginUserlogAddParam(userId, "u" + userId, "10.0.0.1", new Date(), 1L, userId));
        loginUserlogBaseService.addOne(new LoginUserlogAddParam(userId, "u" + userId, "10.0.0.2", new Date(), 1L, userId));

        assertTrue(log.getId() > 0);
        // list takes a list of ids and a second argument passed as null here; the row must carry
        // the first login's IP.
        assertEquals("10.0.0.1", loginUserlogBaseService.list(java.util.Collections.singletonList(log.getId()), null).get(0).getIp());
        // Two logins by one user id must raise the user count by at least one and the login count
        // by at least two; using >= lets rows written by others in the meantime still pass.
        assertTrue(loginUserlogBaseService.findLoginNumber() >= users + 1);
        assertTrue(loginUserlogBaseService.findLoginCount() >= logins + 2);
    }
}
