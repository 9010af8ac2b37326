/*
 * Builds, through services taken from a Spring context, a school in a new test district, a term
 * and a class in that school, then registers a student and a teacher by mobile number and links
 * both to the class. The constructor runs in dependency order: the area code before the school,
 * the school and term before the class, and both user ids plus the teacher's role before the class
 * links. Results sit in public final fields so tests read ids and mobiles directly.
 */
package com.we.biz.user.service;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.BindTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.ITermBaseService;
import com.we.biz.user.param.UserBindRegisterParam;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.core.db.idgen.IIdGen;

import org.springframework.context.ApplicationContext;

/**
 * 测试用: 新建一所学校(真实区域)和它的一个班级(有学段), 以手机号注册一个学生(appId 6)和一个老师并加入该班级
 */
public class UserFixture {

    /**
     * Shared by every request built in register, so tests know each fixture user's password
     * without reading it back.
     */
    public static final String PASSWORD = "Pass1234";

    public final String areaCode;
    public final long schoolId;
    public final long classId;
    /**
     * Field initializers run before the constructor body, so both mobiles are set by the time
     * bindRegister uses them.
     */
    public final String studentMobile = mobile();
    public final long studentId;
    public final String teacherMobile = mobile();
    public final long teacherId;

    public UserFixture(ApplicationContext context) {
        // Appending "0101" to the helper's code gives the district under its "01" city, and the
        // school is placed there.
        areaCode = AreaFixture.provinceCityDistrict(context.getBean(AreaDao.class), context.getBean(IIdGen.class)) + "0101";
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        school.setAreaCode(areaCode);
        schoolId = context.getBean(IOrganizationBaseService.class).addOne(school).getId();
        ClassAddParam clazz = new ClassAddParam();
        clazz.setName("班级" + System.nanoTime());
        clazz.setOrganizationId(schoolId);
        TermAddParam term = new TermAddParam();
        term.setName("学段" + System.nanoTime());
        clazz.setTermId(context.getBean(ITermBaseService.class).addOne(term).getId());
        classId = context.getBean(IClassBaseService.class).addOne(clazz).getId();

        IUserDetailService userDetailService = context.getBean(IUserDetailService.class);
        studentId = userDetailService.bindRegister(register(studentMobile, 6)).getId();
        teacherId = userDetailService.bindRegister(register(teacherMobile, 1)).getId();
        // Added before the class links because adding a user to a class is refused for a user with
        // no role.
        context.getBean(IUserRoleService.class).addOne(new UserRoleParam(teacherId, RoleTypeEnum.TEACHER.intKey()));
        IUserClassService userClassService = context.getBean(IUserClassService.class);
        userClassService.addOne(new UserClassParam(studentId, classId, 0));
        userClassService.addOne(new UserClassParam(teacherId, classId, 0));
    }

    /** 不重复的 11 位手机号 */
    public static String mobile() {
        // Keeps the low nine decimal digits of System.nanoTime, zero-padded: a reading of
        // 12345678901234 gives 678901234 and the number 13678901234.
        return "13" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    /**
     * Builds a mobile-phone binding request with source type 1 and the shared PASSWORD; mobile
     * becomes the bind uuid and appId passes through unchanged.
     */
    public static UserBindRegisterParam register(String mobile, long appId) {
        UserBindRegisterParam param = new UserBindRegisterParam();
        param.setSourceType(1);
        param.setBindType(BindTypeEnum.MOBILE_PHONE.intKey());
        param.setBindUuid(mobile);
        param.setAppId(appId);
        param.setPassword(PASSWORD);
        return param;
    }
}
