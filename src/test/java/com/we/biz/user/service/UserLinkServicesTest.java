/*
 * Integration tests for the user relation services (class, organization, role, subject, term,
 * group and friend links), run against the full Spring Boot application on a random port. Most
 * tests call register to build a new area, school, term and class holding one student with role 1
 * and one teacher with role 2, so each test checks its own ids and does not rely on rows from
 * other tests. Calls go through the service interfaces, and through the concrete beans for methods
 * such as head-teacher updates, paged listing and term confirmation. Names and codes take
 * System.nanoTime to stay distinct.
 */
package com.we.biz.user.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.group.param.GroupAddParam;
import com.we.base.group.service.IGroupBaseService;
import com.we.base.message.service.RedisChannelProbe;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.ITermBaseService;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserFriendDetailDto;
import com.we.biz.user.dto.UserGroupDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserSubjectDto;
import com.we.biz.user.dto.UserTermDto;
import com.we.biz.user.param.UserClassParam;
import com.we.biz.user.param.UserGroupParam;
import com.we.biz.user.param.UserOrganizationParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.biz.user.param.UserSubjectParam;
import com.we.biz.user.param.UserSubjectUpdateParam;
import com.we.biz.user.param.UserTermParam;
import com.we.biz.user.param.UserUserParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;

/**
 * 用户的关系服务: 在自建学校的一个班里注册一个学生(角色 1)和一个老师(角色 2), 各服务按其方法找到他们
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserLinkServicesTest {

    /**
     * Object type for the ObjectIdParam lookups keyed by a user id, as opposed to the group test,
     * which keys by group.
     */
    private static final int USER = RelationTypeEnum.USER.intKey();

    @Autowired private IUserClassService userClassService;
    /**
     * Concrete bean injected next to its interface for list4Page, updateClassHeadTeacher and
     * list4SimpleTeacherDto.
     */
    @Autowired private UserClassService userClassBean;
    @Autowired private IUserOrganizationService userOrganizationService;
    @Autowired private IUserRoleService userRoleService;
    @Autowired private IUserSubjectService userSubjectService;
    @Autowired private IUserTermService userTermService;
    @Autowired private UserTermService userTermBean;
    @Autowired private UserSubjectService userSubjectBean;
    /**
     * Opens the RedisChannelProbe that watches the topic for the unbind message after a batch
     * delete.
     */
    @Autowired private RedisConnectionFactory redisConnectionFactory;
    @Autowired private IUserGroupService userGroupService;
    @Autowired private IUserUserService userUserService;
    @Autowired private IUserBaseService userBaseService;
    @Autowired private IUserDetailBaseService userDetailBaseService;
    @Autowired private IOrganizationBaseService organizationBaseService;
    @Autowired private IClassBaseService classBaseService;
    @Autowired private ITermBaseService termBaseService;
    @Autowired private ISubjectBaseService subjectBaseService;
    @Autowired private IGroupBaseService groupBaseService;
    @Autowired private AreaDao areaDao;
    @Autowired private IIdGen idGen;

    /** 学校(在区县 province+"0101")、学段、班级及班里的学生和老师 */
    private record Klass(String province, long school, long term, long id, long student, long teacher) {
    }

    /**
     * The class needs the school and term ids, and each user gets its role inside user before
     * joining, because addOne refuses a user with no role. The school sits in district
     * province+"0101", which the place-name and area-code assertions rely on.
     */
    private Klass register() {
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);
        long school = school(province + "0101");
        TermAddParam term = new TermAddParam();
        term.setName("学段" + System.nanoTime());
        long termId = termBaseService.addOne(term).getId();
        long classId = klass(school, termId);
        long student = user(1);
        long teacher = user(2);
        userClassService.addOne(new UserClassParam(student, classId, 0));
        userClassService.addOne(new UserClassParam(teacher, classId, 0));
        return new Klass(province, school, termId, classId, student, teacher);
    }

    /**
     * Named from nanoTime so repeated calls, as in the refusal and count tests, make distinct
     * schools.
     */
    private long school(String areaCode) {
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        school.setAreaCode(areaCode);
        return organizationBaseService.addOne(school).getId();
    }

    /**
     * Takes the term explicitly so a second class can share the first class's term and differ only
     * by school.
     */
    private long klass(long school, long termId) {
        ClassAddParam add = new ClassAddParam();
        add.setName("班级" + System.nanoTime());
        add.setOrganizationId(school);
        add.setTermId(termId);
        return classBaseService.addOne(add).getId();
    }

    /** 有详情的用户, roleId 为 0 时没有角色 */
    private long user(long roleId) {
        // The full name "全名"+id is what the class and friend listings are compared against.
        long id = userBaseService.add(new UserAddParam("u" + System.nanoTime(), null, null)).getId();
        UserDetailParam detail = new UserDetailParam();
        detail.setUserId(id);
        detail.setFullName("全名" + id);
        userDetailBaseService.save(detail);
        // Tests pass 0 here to get a user that class joining refuses and friend listing leaves
        // out.
        if (roleId > 0) {
            userRoleService.addOne(new UserRoleParam(id, roleId));
        }
        return id;
    }

    @Test
    void studentAndTeacherOfOneClassAreFoundApartAndTogether() {
        Klass k = register();
        UserClassParam link = new UserClassParam(k.student(), k.id(), 0);

        // list4Student and list4Teacher split the class members by role; each holds one id here.
        assertEquals(List.of(k.student()), userClassService.list4Student(k.id()));
        assertEquals(List.of(k.teacher()), userClassService.list4Teacher(k.id()));
        // Compared as sets because the order of the two members is not asserted.
        assertEquals(Set.of(k.student(), k.teacher()), Set.copyOf(userClassService.list4User(k.id())));
        assertArrayEquals(new long[]{k.id()}, userClassService.getClassId(k.student()));
        // The teacher's class list is looked up from the user side with the USER_CLASS product
        // key.
        assertEquals(k.id(), userClassService.list4Class(new ObjectIdParam(k.teacher(), USER, 1, ProductTypeEnum.USER_CLASS.intKey())).get(0).getId());
        // The class name in the link dto matches the name stored in the class base service.
        assertEquals(classBaseService.get(k.id()).getName(), userClassService.list(new ObjectIdParam(k.student(), USER, 1, ProductTypeEnum.USER_CLASS.intKey())).get(0).getClassName());
        assertEquals("全名" + k.student(), userClassService.list4SimpleStudentDto(k.id()).get(0).getFullName());
        assertTrue(userClassService.isExist(link));

        // deleteOne reports one removed row; afterwards only the teacher's link remains, so
        // list4User shrinks to one id.
        assertEquals(1, userClassService.deleteOne(link));
        assertFalse(userClassService.isExist(link));
        assertTrue(userClassService.list4Student(k.id()).isEmpty());
        assertEquals(List.of(k.teacher()), userClassService.list4User(k.id()));

        // 班级已删除: 分页列表里它的名称为 "无"
        classBaseService.delete(k.id());
        // The teacher's link row outlives the deleted class, so the page still holds one entry to
        // check.
        assertEquals("无", userClassBean.list4Page(new ObjectIdParam(k.teacher(), USER, 1, ProductTypeEnum.USER_CLASS.intKey()), new Page()).getList().get(0).getClassName());
    }

    @Test
    void aTeacherOfTheClassBecomesItsHeadTeacher() {
        Klass k = register();
        // One row updated means the teacher's link now carries the head-teacher flag, read back as
        // 1 below.
        assertEquals(1, userClassBean.updateClassHeadTeacher(new UserClassParam(k.teacher(), k.id(), 0)));
        assertEquals(1, userClassBean.list4SimpleTeacherDto(k.id()).get(0).getHeadTeacherFlag());
    }

    /** 学生当不了班主任; 已是班主任的再设一次被拒 */
    @Test
    void headTeacherRulesRefuseTheStudentAndASecondTime() {
        Klass k = register();
        // The student holds a link to the class but not as a teacher, so the update is refused
        // with this message.
        assertEquals("此userId不是这个班的老师", assertThrows(ParamException.class,
                () -> userClassBean.updateClassHeadTeacher(new UserClassParam(k.student(), k.id(), 0))).getMessage());
        // The first call succeeds, which is what makes the identical second call fail.
        userClassBean.updateClassHeadTeacher(new UserClassParam(k.teacher(), k.id(), 0));
        assertEquals("你本来就是这个班的班主任", assertThrows(ParamException.class,
                () -> userClassBean.updateClassHeadTeacher(new UserClassParam(k.teacher(), k.id(), 0))).getMessage());
    }

    /** 没有角色的用户进不了班; 已在别的学校的用户进不了这个学校的班 */
    @Test
    void joiningAClassNeedsARoleAndNoOtherSchool() {
        Klass k = register();
        long noRole = user(0);
        // The class exists and is in the right school; only the missing role causes the refusal.
        assertEquals("用户没用角色信息，不能加班", assertThrows(ParamException.class,
                () -> userClassService.addOne(new UserClassParam(noRole, k.id(), 0))).getMessage());
        // Same district and same term as the first class, so the school is the only difference.
        long otherClass = klass(school(k.province() + "0101"), k.term());
        // Joining the first class already tied the student to that school, so a class in another
        // school is refused.
        assertEquals("用户学校和班级学校不一致，无权限加入", assertThrows(ParamException.class,
                () -> userClassService.addOne(new UserClassParam(k.student(), otherClass, 0))).getMessage());
    }

    @Test
    void theClassSchoolIsTheUsersSchoolWithItsPlaceAndCounts() throws Exception {
        Klass k = register();
        // No organization link is added directly; the teacher's school comes from joining the
        // class.
        SchoolInfoDto school = userOrganizationService.getSchoolInfo(k.teacher());
        UserSeachKeywordParam count = new UserSeachKeywordParam();
        count.setSchoolId(k.school());

        assertEquals(k.school(), school.getId());
        assertEquals(organizationBaseService.get(k.school()).getName(), school.getName());
        // Each level's name is "区域" plus its code: province, province+"01" for the city,
        // province+"0101" for the district.
        assertEquals("区域" + k.province(), school.getProvinceName());
        assertEquals("区域" + k.province() + "01", school.getCityName());
        assertEquals("区域" + k.province() + "0101", school.getAreaName());
        assertEquals(k.province() + "0101", userOrganizationService.getAreaByOrganizationId(k.school()).getCode());
        assertEquals(List.of(k.student()), userOrganizationService.getStudentIdByOrganizationId(k.school()));
        // Both class members count toward the school; setting roleId 1 narrows the count to the
        // student alone.
        assertEquals(2, userOrganizationService.getOrganizationUserCount(count));
        count.setRoleId(1);
        assertEquals(1, userOrganizationService.getOrganizationUserCount(count));
        assertTrue(userOrganizationService.isExist(new UserOrganizationParam(k.student(), k.school())));

        // 批量解绑: 返回删除的条数, 只给删除了的关系发解绑消息
        try (RedisChannelProbe probe = new RedisChannelProbe(redisConnectionFactory, "base_user_topic")) {
            // School id k.school()+1 has no link for this student, so only the second pair is
            // deleted and the count is 1.
            assertEquals(1, userOrganizationService.deleteBatch(List.of(new UserOrganizationParam(k.student(), k.school() + 1),
                    new UserOrganizationParam(k.student(), k.school()))));
            String message = probe.await("delete_user_organization");
            // The message must carry the real school's id, showing it came from the deleted pair.
            assertTrue(message.contains("\"organizationId\":" + k.school()), message);
        }
        assertFalse(userOrganizationService.isExist(new UserOrganizationParam(k.student(), k.school())));
    }

    /** 学校、区域中教某学段某科目的老师: 学生和不教此科的老师不在内 */
    @Test
    void subjectTeachersOfASchoolOrAreaAreOnlyItsTeachersOfThatTermAndSubject() {
        Klass k = register();
        long subject = subject();
        // The student is given the subject too, and a second teacher joins without it; both must
        // be left out of the result.
        userSubjectService.addOne(new UserSubjectParam(k.teacher(), subject));
        userSubjectService.addOne(new UserSubjectParam(k.student(), subject));
        long otherTeacher = user(2);
        userClassService.addOne(new UserClassParam(otherTeacher, k.id(), 0));
        UserSchoolTermSubjectParam param = new UserSchoolTermSubjectParam();
        param.setSchoolId(k.school());
        param.setTermId(k.term());
        param.setSubjectId(subject);

        List<UserOrganizationDto> found = userOrganizationService.listSubjectTeacher(param);
        assertEquals(List.of(k.teacher()), found.stream().map(UserOrganizationDto::getUserId).collect(Collectors.toList()));
        // Each dto carries its school's district code.
        assertEquals(k.province() + "0101", found.get(0).getAreaCode());
        // With school id 0 the lookup goes by area: the province code, a prefix of the district
        // code, finds the same list.
        param.setSchoolId(0);
        param.setAreaCode(k.province());
        assertEquals(found, userOrganizationService.listSubjectTeacher(param));
    }

    /** 不在学校的用户没有学校, 也不计入学校人数 */
    @Test
    void aUserInNoSchoolHasNoSchool() {
        // A role but no class, so no school link exists.
        long student = user(1);
        assertNull(userOrganizationService.getSchoolInfo(student));
        assertTrue(userOrganizationService.getSchoolByUserId(List.of(student)).isEmpty());
        UserSeachKeywordParam count = new UserSeachKeywordParam();
        // A new school in a new area with no one in it, so the count is 0.
        count.setSchoolId(school(AreaFixture.provinceCityDistrict(areaDao, idGen)));
        assertEquals(0, userOrganizationService.getOrganizationUserCount(count));
    }

    @Test
    void rolesOfStudentAndTeacher() {
        Klass k = register();
        List<Long> both = new ArrayList<>(List.of(k.student(), k.teacher()));

        // Role 1 is named "学生"; the teacher's role id comes back as 2 from each role lookup.
        assertEquals("学生", userRoleService.list4RoleByUserId(k.student()).get(0).getName());
        assertEquals(2L, userRoleService.findRoleIdByUserId(k.teacher()));
        assertEquals(1, userRoleService.findUserRoleByUserId(k.student()));
        assertArrayEquals(new Long[]{2L}, userRoleService.array4RoleByUserId(k.teacher()));
        // Each list filter keeps only the ids holding its role from the mixed input.
        assertEquals(List.of(k.student()), userRoleService.listStudentByUserIdList(both));
        assertEquals(List.of(k.teacher()), userRoleService.listTeacherByUserIdList(both));
        UserRoleParam role = new UserRoleParam(k.teacher(), 2);
        assertTrue(userRoleService.isExist(role));
        // After the teacher's only role is deleted, its role listing is empty.
        assertEquals(1, userRoleService.deleteOne(role));
        assertTrue(userRoleService.list(new ObjectIdParam(k.teacher(), USER, 1, ProductTypeEnum.USER_ROLE.intKey())).isEmpty());
    }

    private long subject() {
        SubjectAddParam add = new SubjectAddParam();
        add.setName("科目" + System.nanoTime());
        add.setCode("s" + System.nanoTime());
        return subjectBaseService.addOne(add).getId();
    }

    @Test
    void subjectsOfATeacher() {
        Klass k = register();
        long subject = subject();
        UserSubjectParam link = new UserSubjectParam(k.teacher(), subject);

        assertEquals(1, userSubjectService.addOne(link));
        List<UserSubjectDto> list = userSubjectService.list(new ObjectIdParam(k.teacher(), USER, 1, ProductTypeEnum.USER_SUBJECT.intKey()));
        // Equality covers the user id, the subject id and the subject name taken from the subject
        // service.
        assertEquals(List.of(new UserSubjectDto(k.teacher(), subject, subjectBaseService.get(subject).getName())), list);
        assertTrue(userSubjectService.isExist(link));
        assertEquals(1, userSubjectService.deleteOne(link));
        assertFalse(userSubjectService.isExist(link));

        // 清空科目: 改为空的科目表
        userSubjectService.addOne(link);
        UserSubjectUpdateParam clear = new UserSubjectUpdateParam();
        clear.setUserId(k.teacher());
        clear.setSubjectId(new long[0]);
        // An empty subject array yields 0 from updateBatch, yet the re-added link is gone
        // afterwards.
        assertEquals(0, userSubjectBean.updateBatch(clear));
        assertFalse(userSubjectService.isExist(link));
    }

    /** 进班时得到班级的学段; 另加学段, 确认不变, 取消则删掉 */
    @Test
    void termsAddedConfirmedAndCancelled() {
        Klass k = register();
        TermAddParam add = new TermAddParam();
        add.setName("学段" + System.nanoTime());
        long term = termBaseService.addOne(add).getId();
        UserTermParam link = new UserTermParam(k.student(), term);

        // Joining the class gave the student the class's term.
        assertEquals(k.term(), userTermService.getTermByUserId(k.student()));
        assertEquals(1, userTermService.addOne(link));
        userTermBean.confirmAddOne(link);
        List<UserTermDto> list = userTermService.list(new ObjectIdParam(k.student(), USER, 1, ProductTypeEnum.USER_TERM.intKey()));
        // Listed in order: the class term first, then the newly added and confirmed one, whose
        // name is checked next.
        assertEquals(List.of(k.term(), term), list.stream().map(UserTermDto::getTermId).collect(Collectors.toList()));
        assertEquals(add.getName(), list.get(1).getTermName());
        // Cancelling removes only the added term; the class term stays.
        userTermBean.cancelAddOne(link);
        assertFalse(userTermService.isExist(link));
        assertTrue(userTermService.isExist(new UserTermParam(k.student(), k.term())));
        // An empty batch adds nothing and returns 0.
        assertEquals(0, userTermBean.addBatch(List.of()));
    }

    @Test
    void groupsOfAStudent() {
        Klass k = register();
        GroupAddParam add = new GroupAddParam();
        add.setName("组" + System.nanoTime());
        long group = groupBaseService.addOne(add).getId();
        UserGroupParam link = new UserGroupParam();
        link.setUserId(k.student());
        link.setGroupId(group);
        link.setLeader(1);

        assertEquals(1, userGroupService.addOne(link));
        // Listed from the group's side, keyed by group id with the GROUP relation type.
        List<UserGroupDto> list = userGroupService.list(new ObjectIdParam(group, RelationTypeEnum.GROUP.intKey(), 2, ProductTypeEnum.USER_GROUP.intKey()));
        assertEquals(List.of(new UserGroupDto(k.student(), group, add.getName())), list);
        assertTrue(userGroupService.isExist(link));
        assertEquals(1, userGroupService.deleteOne(link));
        assertFalse(userGroupService.isExist(link));
    }

    /**
     * The master is the user whose friend list is read; the slave appears in it.
     */
    private UserUserParam friend(long master, long slave) {
        UserUserParam param = new UserUserParam();
        param.setMasterId(master);
        param.setSlaveId(slave);
        return param;
    }

    @Test
    void theTeacherIsTheStudentsFriendWithItsRoles() {
        Klass k = register();
        UserUserParam link = friend(k.student(), k.teacher());
        ObjectIdParam friends = new ObjectIdParam(k.student(), USER, 1, ProductTypeEnum.USER_USER.intKey());

        assertEquals(1, userUserService.addOne(link));
        List<UserFriendDetailDto> list = userUserService.list(friends);
        assertEquals(1, list.size());
        // The listed friend is the teacher, with its full name from the detail row and its single
        // role 2.
        assertEquals(k.teacher(), list.get(0).getUserId());
        assertEquals("全名" + k.teacher(), list.get(0).getFullName());
        assertArrayEquals(new Long[]{2L}, list.get(0).getRoles());
        assertTrue(userUserService.isExist(link));
        assertEquals(1, userUserService.deleteOne(link));
        // Once the only link is deleted, list returns null rather than an empty list.
        assertNull(userUserService.list(friends));
    }

    /** 没有角色的好友不列出 */
    @Test
    void aFriendWithoutRoleIsLeftOut() {
        long student = user(1);
        userUserService.addOne(friend(student, user(0)));
        // The friend exists but has no role, so the list is empty, not null as after a delete.
        assertTrue(userUserService.list(new ObjectIdParam(student, USER, 1, ProductTypeEnum.USER_USER.intKey())).isEmpty());
    }
}
