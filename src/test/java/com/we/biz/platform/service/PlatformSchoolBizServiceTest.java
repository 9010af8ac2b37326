/*
 * Integration tests for the links between schools and platforms and for per-school counts. Schools
 * are created as organizations in an area built by AreaFixture, then linked to platforms. The
 * tests check listing a platform's schools in full and by page, and finding a school's platform.
 * They also check moving schools to other platforms one at a time or in a batch, and counting a
 * school's classes, students and teachers. Bare nanoTime values serve as school ids where only the
 * link rows matter.
 */
package com.we.biz.platform.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.platform.dto.PlatformAndClassParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserRoleService;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PlatformSchoolBizServiceTest {

    @Autowired
    private IPlatformSchoolBizService platformSchoolBizService;
    @Autowired
    private IPlatformBaseService platformBaseService;
    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserRoleService userRoleService;
    @Autowired
    private IUserOrganizationService userOrganizationService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    private long addPlatform() {
        PlatformAddParam param = new PlatformAddParam();
        param.setName("网校" + System.nanoTime());
        param.setType(2);
        param.setState(2);
        return platformBaseService.addOne(param).getId();
    }

    private PlatformSchoolAddParam link(long platformId, long schoolId) {
        PlatformSchoolAddParam param = new PlatformSchoolAddParam();
        param.setPlatformId(platformId);
        param.setSchoolId(schoolId);
        return param;
    }

    /**
     * Platform ids linked to a school, in the order the base service returns them.
     */
    private List<Long> platformsOf(long schoolId) {
        return platformSchoolBaseService.listBySchoolId(schoolId).stream().map(PlatformSchoolDto::getPlatformId).collect(Collectors.toList());
    }

    @Test
    void schoolsOfAPlatformAreListedAndTheirPlatformFound() {
        // The area code is the fixture's generated code followed by the fixed suffix "0101"; each
        // school is placed in it.
        String area = AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101";
        long platformId = addPlatform();
        // Two schools are created and linked in turn through the biz service, so schools keeps
        // their creation order.
        List<Long> schools = List.of(1, 2).stream().map(i -> {
            OrganizationAddParam school = new OrganizationAddParam();
            school.setName("学校" + System.nanoTime());
            school.setAreaCode(area);
            long schoolId = organizationBaseService.addOne(school).getId();
            platformSchoolBizService.add(link(platformId, schoolId));
            return schoolId;
        }).collect(Collectors.toList());

        // findBySchool must return both schools in the order they were linked.
        assertEquals(schools, platformSchoolBizService.findBySchool(platformId).stream().map(OrganizationDto::getId).collect(Collectors.toList()));
        // The page's total counts both schools while its list begins with the first school.
        Page<OrganizationDto> page = platformSchoolBizService.findBySchoolList(platformId, new Page<>(1, 1));
        assertEquals(2, page.getTotal());
        assertEquals(schools.get(0), page.getList().get(0).getId());
        // getBySchoolId must return the platform the second school is linked to.
        PlatformDto platform = platformSchoolBizService.getBySchoolId(schools.get(1));
        assertEquals(platformId, platform.getId());
    }

    /** 学校改平台: 原有的平台关联删掉; 改成平台 1 或 2 时, 1 和 2 都关联上 */
    @Test
    void schoolsMovedToAnotherPlatform() {
        // Bare ids: school is linked to a fresh platform, and other has no link yet.
        long school = System.nanoTime();
        long other = school + 1;
        platformSchoolBaseService.addOne(link(addPlatform(), school));
        long target = addPlatform();
        PlatformSchoolDto move = new PlatformSchoolDto();
        move.setSchoolId(school);
        move.setPlatformId(target);
        // Moving a single school removes its old link, leaving only target.
        platformSchoolBizService.SchoolupdateByPlatform(move);
        assertEquals(List.of(target), platformsOf(school));

        PlatformSchoolDto batch = new PlatformSchoolDto();
        batch.setSchoolIds(List.of(school, other));
        // Moving to platform 1 links each school to both 1 and 2, expected in that order, whether
        // or not the school had a link before.
        batch.setPlatformId(1);
        platformSchoolBizService.SchoolupdateByPlatforms(batch);
        assertEquals(List.of(1L, 2L), platformsOf(school));
        assertEquals(List.of(1L, 2L), platformsOf(other));
    }

    /** 学校的班级数、学生数和老师数 */
    @Test
    void schoolCountsItsClassesStudentsAndTeachers() {
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        school.setAreaCode(AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101");
        long schoolId = organizationBaseService.addOne(school).getId();
        ClassAddParam classAdd = new ClassAddParam();
        classAdd.setName("班级" + System.nanoTime());
        classAdd.setOrganizationId(schoolId);
        classBaseService.addOne(classAdd);
        // Two students and one teacher, each given its role and placed in the school.
        for (int roleId : new int[] {RoleTypeEnum.STUDENT.intKey(), RoleTypeEnum.STUDENT.intKey(), RoleTypeEnum.TEACHER.intKey()}) {
            long userId = userBaseService.add(new UserAddParam("用户" + System.nanoTime(), "a.png", "Pass1234")).getId();
            userRoleService.addOne(new UserRoleParam(userId, roleId));
            UserOrganizationParam inSchool = new UserOrganizationParam();
            inSchool.setUserId(userId);
            inSchool.setOrganizationId(schoolId);
            userOrganizationService.addOne(inSchool);
        }

        // Expected counts from one class and the three users above: 1 class, 2 students and 1
        // teacher.
        PlatformAndClassParam counts = platformSchoolBizService.findBySchoolNumber(schoolId);
        assertEquals(1L, counts.getClassNumber());
        assertEquals(2L, counts.getStudentNumber());
        assertEquals(1, counts.getTeacherNumber());
    }
}
