/*
 * Calls the third-party registration endpoint over real HTTP with TestRestTemplate, posting the
 * request as form fields. ThirdPartyBatchRegisterTest.param builds the request: it adds an app and
 * area rows and signs the request. form() flattens that nested object into indexed field names
 * that Spring's data binding reads back. One test checks the contrast list a valid request returns
 * with no login step; the other sets a wrong sign and expects an error status with the sign
 * message in the body.
 */
package com.we.biz.user.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.app.service.IAppBaseService;
import com.we.base.area.dao.AreaDao;
import com.we.basedata.composite.Application;
import com.we.biz.user.param.thirdparty.ThirdpartySchoolRegisterParam;
import com.we.biz.user.param.thirdparty.TpClassUserParam;
import com.we.biz.user.param.thirdparty.TpSchoolParam;
import com.we.biz.user.param.thirdparty.TpUserConstrastDto;
import com.we.biz.user.param.thirdparty.TpUserDto;
import com.we.biz.user.service.ThirdPartyBatchRegisterTest;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * RANDOM_PORT starts a real server; the autowired TestRestTemplate resolves the relative URLs
 * below against it.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdUserBizControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private IAppBaseService appBaseService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    /** 注册参数写成表单字段 (schoolList[0].classList[0].studentList[1].userId=...) */
    private static MultiValueMap<String, String> form(ThirdpartySchoolRegisterParam param) {
        // Only the first school and its first class are written; their scalar fields come first,
        // then the teacher and student lists.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("appId", String.valueOf(param.getAppId()));
        form.add("state", param.getState());
        form.add("sign", param.getSign());
        TpSchoolParam school = param.getSchoolList().get(0);
        form.add("schoolList[0].id", school.getId());
        form.add("schoolList[0].name", school.getName());
        form.add("schoolList[0].areaCode", school.getAreaCode());
        TpClassUserParam tpClass = school.getClassList().get(0);
        // Shared prefix for all class-level fields, including both user lists.
        String c = "schoolList[0].classList[0].";
        form.add(c + "id", tpClass.getId());
        form.add(c + "name", tpClass.getName());
        form.add(c + "grades", tpClass.getGrades());
        form.add(c + "termName", tpClass.getTermName());
        users(form, c + "teacherList", tpClass.getTeacherList());
        users(form, c + "studentList", tpClass.getStudentList());
        return form;
    }

    /**
     * Writes three fields per user under prefix[i]. For the second student, i is 1, giving
     * schoolList[0].classList[0].studentList[1].userName and its two siblings.
     */
    private static void users(MultiValueMap<String, String> form, String prefix, List<? extends TpUserDto> users) {
        for (int i = 0; i < users.size(); i++) {
            form.add(prefix + "[" + i + "].userId", users.get(i).getUserId());
            form.add(prefix + "[" + i + "].userName", users.get(i).getUserName());
            form.add(prefix + "[" + i + "].fullName", users.get(i).getFullName());
        }
    }

    @Test
    void registerOverHttpWithoutLoginAnswersContrasts() {
        String n = String.valueOf(System.nanoTime());
        ThirdpartySchoolRegisterParam param = ThirdPartyBatchRegisterTest.param(appBaseService, areaDao, idGen, n);

        // A MultiValueMap body makes TestRestTemplate send a form-urlencoded request; the JSON
        // reply is read as an array of contrasts.
        ResponseEntity<TpUserConstrastDto[]> response = rest.postForEntity("/thirduser/registerthirduser", form(param), TpUserConstrastDto[].class);
        assertEquals(200, response.getStatusCodeValue());
        TpUserConstrastDto[] contrasts = response.getBody();
        // Three contrasts: the two students first, and the teacher at index 2.
        assertEquals(3, contrasts.length);
        // The first contrast is student s1: its local user name is "u" plus its third-party id,
        // its class id is the third-party class id, and it is marked new.
        assertEquals(List.of("s1" + n, "us1" + n, "c" + n, true),
                List.of(contrasts[0].getUserId(), contrasts[0].getQdUserName(), contrasts[0].getClassId(), contrasts[0].isNewLogo()));
        assertEquals("t" + n, contrasts[2].getUserId());
    }

    @Test
    void wrongSignOverHttpRefused() {
        ThirdpartySchoolRegisterParam param = ThirdPartyBatchRegisterTest.param(appBaseService, areaDao, idGen, String.valueOf(System.nanoTime()));
        param.setSign("x");

        ResponseEntity<String> response = rest.postForEntity("/thirduser/registerthirduser", form(param), String.class);
        // The sign failure comes back as status 500 with the message in the body; the body is also
        // the assertion message, so it shows on failure.
        assertEquals(500, response.getStatusCodeValue());
        assertTrue(response.getBody().contains("sign参数校验失败"), response.getBody());
    }
}
