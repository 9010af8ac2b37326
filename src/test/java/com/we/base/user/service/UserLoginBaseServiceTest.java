/*
 * Integration tests for recording logins. userLoginAdd takes a user id and role id and returns the
 * stored login, with school and area looked up for that user. A UserFixture built from the context
 * supplies a student and a teacher in one school. Their logins are then counted per school and
 * filtered by begin time.
 */
package com.we.base.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.user.dto.UserLoginDto;
import com.we.base.user.param.CollectSelectParam;
import com.we.base.user.param.UserLoginAddParam;
import com.we.basedata.composite.Application;
import com.we.biz.user.service.UserFixture;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserLoginBaseServiceTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private IUserLoginBaseService userLoginBaseService;

    /**
     * Only user id and role id are set; school, area and creator come back filled by the service.
     */
    private UserLoginDto login(long userId, long roleId) {
        UserLoginAddParam param = new UserLoginAddParam();
        param.setUserId(userId);
        param.setRoleId(roleId);
        return userLoginBaseService.userLoginAdd(param);
    }

    @Test
    void loginOfAStudentIsRecordedWithItsSchoolAndCounted() {
        UserFixture f = new UserFixture(context);
        UserLoginDto login = login(f.studentId, 1);
        // The creator recorded is the logged-in user itself.
        assertEquals(List.of(f.schoolId, f.areaCode, f.studentId), List.of(login.getSchoolId(), login.getAreaCode(), login.getCreaterId()));

        CollectSelectParam ofSchool = new CollectSelectParam();
        ofSchool.setSchoolId(f.schoolId);
        login(f.teacherId, 2);
        // paramCount filtered by school returns one entry per login here: the student's and the
        // teacher's.
        List<Long> users = userLoginBaseService.paramCount(ofSchool).stream().map(UserLoginDto::getUserId).collect(Collectors.toList());
        // Sorting removes any dependence on row order; matching the expected list then needs
        // studentId to be below teacherId.
        assertEquals(List.of(f.studentId, f.teacherId), users.stream().sorted().collect(Collectors.toList()));
        assertEquals(List.of(f.schoolId), userLoginBaseService.findSchoolByTercher(ofSchool));
        // A begin time far in the future leaves no login after it, so the school list becomes
        // empty.
        ofSchool.setBeginTime("2999-01-01 00:00:00");
        assertTrue(userLoginBaseService.findSchoolByTercher(ofSchool).isEmpty());
    }

    /** 不在任何学校的用户: 学校记为 0, 区域记为 "0" */
    @Test
    void loginOfAUserInNoSchoolIsRecordedWithoutSchool() {
        // A nanoTime user id has no school links.
        UserLoginDto login = login(System.nanoTime(), 2);
        assertEquals(List.of(0L, "0"), List.of(login.getSchoolId(), login.getAreaCode()));
    }
}
