/*
 * Integration tests for batch registration of a third-party school with its class, teacher and
 * students. The public static param() builds a signed request around a freshly added app and area,
 * and the HTTP controller test uses it too. The main test registers once and follows the
 * third-party-to-local contrast services to the created school and class. It checks the users and
 * the student's term, then registers the same request again and expects the same local users, none
 * new, and an unchanged class count. The other tests cover a user name already taken and three
 * rejected requests.
 */
package com.we.biz.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.app.param.AppAddParam;
import com.we.base.app.service.IAppBaseService;
import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.thirdclass.param.ThirdClassQueryParam;
import com.we.base.thirdclass.service.IThirdClassContrastBaseService;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;
import com.we.base.thirdschool.service.IThirdSchoolContrastBaseService;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.basedata.dto.ClassUserCountDto;
import com.we.biz.basedata.service.IClassBizService;
import com.we.biz.user.dto.UserTermDto;
import com.we.biz.user.param.thirdparty.ThirdpartySchoolRegisterParam;
import com.we.biz.user.param.thirdparty.TpClassUserParam;
import com.we.biz.user.param.thirdparty.TpSchoolParam;
import com.we.biz.user.param.thirdparty.TpStudentParam;
import com.we.biz.user.param.thirdparty.TpTeacherParam;
import com.we.biz.user.param.thirdparty.TpUserConstrastDto;
import com.we.biz.user.param.thirdparty.TpUserDto;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.Md5Util;
import com.we.core.db.idgen.IIdGen;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Public, like param(), so the controller test in another package can build its request here.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class ThirdPartyBatchRegisterTest {

    @Autowired
    private IThirdPartyBatchRegister thirdPartyBatchRegister;
    @Autowired
    private IThirdSchoolContrastBaseService thirdSchoolContrastBaseService;
    @Autowired
    private IThirdClassContrastBaseService thirdClassContrastBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IClassBizService classBizService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IAppBaseService appBaseService;
    @Autowired
    private IUserTermService userTermService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    /** 第三方平台(带 appKey 的应用)的一所学校: 一个班, 一个老师, 两个学生; 第三方ID以 n 结尾, 签名正确 */
    public static ThirdpartySchoolRegisterParam param(IAppBaseService appBaseService, AreaDao areaDao, IIdGen idGen, String n) {
        // Each call stores a new app, so each request gets its own app id; the app is built with
        // "key" + n, the same string the sign below uses.
        AppAddParam app = new AppAddParam(1, "app" + n, "key" + n, 1, "", 1, "", 1, 1, 1, "", "", "", 0, 0, null, 1, 1);
        ThirdpartySchoolRegisterParam param = new ThirdpartySchoolRegisterParam();
        param.setAppId(appBaseService.addOne(app).getId());
        param.setState("state" + n);
        // The sign is the MD5 of state, key and app id joined; for n = "7" and app id 42 the input
        // is "state7key742".
        param.setSign(Md5Util.md5(param.getState() + "key" + n + param.getAppId()));
        TpClassUserParam tpClass = new TpClassUserParam();
        tpClass.setId("c" + n);
        tpClass.setName("班" + n);
        // The term name 小学 is what the main test later expects as the student's term.
        tpClass.setGrades("2020");
        tpClass.setTermName("小学");
        tpClass.setTeacherList(List.of(user(new TpTeacherParam(), "t" + n)));
        tpClass.setStudentList(List.of(user(new TpStudentParam(), "s1" + n), user(new TpStudentParam(), "s2" + n)));
        TpSchoolParam school = new TpSchoolParam();
        school.setId("x" + n);
        school.setName("学校" + n);
        // AreaFixture supplies a stored province, city and district code; "0101" is appended to
        // form the school's area code, which registration accepts, unlike "无" + n in the refusal
        // test.
        school.setAreaCode(AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101");
        school.setClassList(List.of(tpClass));
        param.setSchoolList(List.of(school));
        return param;
    }

    /**
     * Fills a teacher or student with the third-party id, user name "u" + id and a full name; the
     * tests expect that "u" + id name back as the local user name.
     */
    private static <T extends TpUserDto> T user(T user, String id) {
        user.setUserId(id);
        user.setUserName("u" + id);
        user.setFullName("姓名" + id);
        return user;
    }

    @Test
    void schoolClassTeacherAndStudentsRegisteredThenFoundAgain() {
        String n = String.valueOf(System.nanoTime());
        ThirdpartySchoolRegisterParam param = param(appBaseService, areaDao, idGen, n);

        List<TpUserConstrastDto> first = thirdPartyBatchRegister.batchRegister(param);
        ThirdSchoolQueryParam schoolQuery = new ThirdSchoolQueryParam();
        schoolQuery.setThirdAppId(param.getAppId());
        schoolQuery.setThirdSchoolId("x" + n);
        // The school contrast maps the app id and third-party school id "x" + n to the local
        // school id.
        long schoolId = thirdSchoolContrastBaseService.getByThirdCondition(schoolQuery).getZhlSchoolId();
        assertEquals("学校" + n, organizationBaseService.get(schoolId).getName());
        ThirdClassQueryParam classQuery = new ThirdClassQueryParam();
        classQuery.setThirdAppId(param.getAppId());
        classQuery.setThirdClassId("c" + n);
        long classId = thirdClassContrastBaseService.getByThirdCondition(classQuery).getZhlClassId();
        assertEquals(schoolId, classBizService.detail(classId).getOrganizationId());
        // Students come back first in list order and the teacher last.
        assertEquals(List.of("s1" + n, "s2" + n, "t" + n), first.stream().map(TpUserConstrastDto::getUserId).collect(Collectors.toList()));
        for (TpUserConstrastDto c : first) {
            assertTrue(c.isNewLogo());
            assertEquals("u" + c.getUserId(), c.getQdUserName());
            // qdUserId holds the local user id as a string; loading that user confirms the stored
            // name.
            assertEquals("u" + c.getUserId(), userBaseService.get(Long.parseLong(c.getQdUserId())).getName());
            assertEquals(List.of("c" + n, String.valueOf(classId)), List.of(c.getClassId(), c.getQdClassId()));
        }
        assertEquals(new ClassUserCountDto(1, 2), classBizService.count(classId));
        // 学生在小学班: 学段 1 小学
        assertEquals(List.of("小学"), userTermService.list(new ObjectIdParam(Long.parseLong(first.get(0).getQdUserId()),
                RelationTypeEnum.USER.intKey(), 1, ProductTypeEnum.USER_TERM.intKey())).stream()
                .map(UserTermDto::getTermName).collect(Collectors.toList()));

        // Registering the identical request again must reuse the contrasts: the same local id at
        // each position and no user marked new.
        List<TpUserConstrastDto> second = thirdPartyBatchRegister.batchRegister(param);
        assertEquals(3, second.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(first.get(i).getQdUserId(), second.get(i).getQdUserId());
        }
        assertTrue(second.stream().noneMatch(TpUserConstrastDto::isNewLogo));
        // The class count must still equal the first run's value, so no user was added to the
        // class twice.
        assertEquals(new ClassUserCountDto(1, 2), classBizService.count(classId));
    }

    /** 用户名已被占用: 新用户名加 "_" 和4位随机串 */
    @Test
    void takenUserNameGetsSuffix() {
        String n = String.valueOf(System.nanoTime());
        // Pre-creates a local user named "ut" + n, the name the teacher "t" + n would otherwise
        // get.
        userBaseService.add(new UserAddParam("ut" + n, null, null));

        // Index 2 is the teacher, as the order check in the main test shows.
        TpUserConstrastDto teacher = thirdPartyBatchRegister.batchRegister(param(appBaseService, areaDao, idGen, n)).get(2);
        // The regex needs exactly four characters after the underscore; the name is passed as the
        // failure message.
        assertTrue(teacher.getQdUserName().matches("ut" + n + "_.{4}"), teacher.getQdUserName());
    }

    @Test
    void wrongSignUnknownAppAndUnknownAreaRefused() {
        String n = String.valueOf(System.nanoTime());
        ThirdpartySchoolRegisterParam param = param(appBaseService, areaDao, idGen, n);
        String sign = param.getSign();
        param.setSign(sign + "x");
        // The three failures run in order, each undoing the previous change: first a wrong sign,
        // then, with the sign restored, an unknown area code.
        assertEquals("sign参数校验失败", assertThrows(ParamException.class, () -> thirdPartyBatchRegister.batchRegister(param)).getMessage());
        param.setSign(sign);
        param.getSchoolList().get(0).setAreaCode("无" + n);
        assertEquals("无效的地区编码无" + n, assertThrows(ParamException.class, () -> thirdPartyBatchRegister.batchRegister(param)).getMessage());
        // The area code is still invalid and -1 also spoils the sign, yet the app message is
        // expected, so the app id is checked before both.
        param.setAppId(-1);
        assertEquals("第三方平台的appId无效", assertThrows(ParamException.class, () -> thirdPartyBatchRegister.batchRegister(param)).getMessage());
    }
}
