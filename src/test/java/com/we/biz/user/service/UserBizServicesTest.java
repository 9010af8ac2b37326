/*
 * Integration tests for the user business services: details and login, mobile and email binds,
 * user search, guardians and children, scopes and statistics, permissions through roles, and
 * platform and picture lookup. Each test starts from a UserFixture, which sets up a school, a
 * class, a student and a teacher and exposes their ids, mobiles and area code. Tests then add the
 * extra rows they need, often fetching base services from the ApplicationContext instead of
 * autowired fields. Unique names and ids come from System.nanoTime() and UserFixture.mobile(), so
 * the fixtures of different tests don't meet.
 */
package com.we.biz.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.access.param.AccessAddParam;
import com.we.base.access.service.IAccessBaseService;
import com.we.base.common.enums.BindTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.operate.param.OperateAddParam;
import com.we.base.operate.service.IOperateBaseService;
import com.we.base.organization.enums.SchoolTypeEnum;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.platform.param.PictureInfoAddParam;
import com.we.base.platform.param.PictureRoleAddParam;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformInfoAddParam;
import com.we.base.platform.param.PlatformPictureAddParam;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.base.platform.service.IPictureInfoBaseService;
import com.we.base.platform.service.IPictureRoleBaseService;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformInfoBaseService;
import com.we.base.platform.service.IPlatformPictureBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.scope.param.ScopeAddParam;
import com.we.base.scope.service.IScopeBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.enums.ScopeEnum;
import com.we.basedata.composite.Application;
import com.we.biz.access.param.AccessFunctionParam;
import com.we.biz.access.param.AccessOperateParam;
import com.we.biz.access.service.IAccessFunctionService;
import com.we.biz.access.service.IAccessOperateService;
import com.we.biz.role.param.RoleAccessParam;
import com.we.biz.role.service.IRoleAccessService;
import com.we.biz.user.dto.ChildDto;
import com.we.biz.user.dto.ClassStatisticsDto;
import com.we.biz.user.dto.OrganizationStatisticsDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.param.AreaCodeRoleIdParam;
import com.we.biz.user.param.BindAddParam;
import com.we.biz.user.param.BindUpdateParam;
import com.we.biz.user.param.GuardianChildAddParam;
import com.we.biz.user.param.OrganizationIdRoleIdParam;
import com.we.biz.user.param.RegisterParam;
import com.we.biz.user.param.UserLoginParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.biz.user.param.UserUserParam;
import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserBizServicesTest {

    /**
     * Source of the base services and concrete service beans that are not autowired fields here,
     * such as UserDetailService and UserScopeServicebackup.
     */
    @Autowired
    private ApplicationContext context;
    @Autowired
    private IUserDetailService userDetailService;
    @Autowired
    private IUserBusinessService userBusinessService;
    @Autowired
    private IBindService bindService;
    @Autowired
    private IGuardianChildService guardianChildService;
    @Autowired
    private IUserScopeService userScopeService;
    @Autowired
    private IUserOperateService userOperateService;
    @Autowired
    private IUserPlatformService userPlatformService;

    /**
     * Maps a page to user ids in returned order, so assertions on these lists also check ordering.
     */
    private static List<Long> userIds(Page<? extends UserDetailDto> page) {
        return ids(page.getList());
    }

    /**
     * Same mapping for a plain list of user details.
     */
    private static List<Long> ids(List<? extends UserDetailDto> list) {
        return list.stream().map(UserDetailDto::getUserId).collect(Collectors.toList());
    }

    /**
     * Search param limited to one school; the other filters stay unset.
     */
    private static UserSeachKeywordParam ofSchool(long schoolId) {
        UserSeachKeywordParam param = new UserSeachKeywordParam();
        param.setSchoolId(schoolId);
        return param;
    }

    @Test
    void registeredStudentHasDetailsAndLogsIn() {
        UserFixture f = new UserFixture(context);
        UserInfoDto detail = userDetailService.detail(f.studentId);
        assertEquals(f.schoolId, detail.getSchoolId());
        assertEquals(List.of(f.classId), detail.getClassDtoList().stream().map(c -> c.getId()).collect(Collectors.toList()));
        // The student's only role id is the STUDENT enum key, widened to long for the comparison.
        assertEquals(List.of((long) RoleTypeEnum.STUDENT.intKey()), detail.getRoleList().stream().map(r -> r.getId()).collect(Collectors.toList()));
        // getUserDetailDtos is expected to keep the order of the ids given: student, then teacher.
        assertEquals(List.of(f.studentId, f.teacherId), userDetailService.getUserDetailDtos(CollectionUtil.list(f.studentId, f.teacherId))
                .stream().map(UserDetailDto::getUserId).collect(Collectors.toList()));

        UserLoginParam login = new UserLoginParam();
        login.setName(detail.getName());
        login.setPassword(UserFixture.PASSWORD);
        // Login checks the user's name with the fixture password and returns the matching user.
        assertEquals(f.studentId, userDetailService.loginCheck(login).getUserId());
        login.setPassword("Wrong999");
        // A wrong password fails with BusinessException, while an unknown id in detail() fails
        // with ParamException.
        assertEquals("请输入正确的用户信息", assertThrows(BusinessException.class, () -> userDetailService.loginCheck(login)).getMessage());
        // A nanoTime serves as a user id that the test expects to find no user for.
        assertEquals("没有用户信息", assertThrows(ParamException.class, () -> userDetailService.detail(System.nanoTime())).getMessage());

        // 不在学校的用户也有 zwx 详情, 只是没有学校
        long noSchool = userDetailService.bindRegister(UserFixture.register(UserFixture.mobile(), 6)).getId();
        // userDetail4zwx is called on the concrete UserDetailService bean; for a user outside any
        // school the map has the id but a null schoolId.
        Map<Object, Object> zwx = context.getBean(UserDetailService.class).userDetail4zwx(noSchool);
        assertEquals(noSchool, zwx.get("id"));
        assertNull(zwx.get("schoolId"));
    }

    /** 没有真实姓名时, 显示名为遮盖中间四位的手机号 */
    @Test
    void displayNameIsTheMaskedMobileWithoutAFullName() {
        UserFixture f = new UserFixture(context);
        // Characters 4 to 7 are masked: an 11-digit mobile 12345678901 shows as 123****8901.
        String masked = f.teacherMobile.substring(0, 3) + "****" + f.teacherMobile.substring(7);
        assertEquals(masked, userDetailService.getUserDetailDto(f.teacherId).getFullName());
    }

    /** 已被绑定的手机号: 不能再注册、再绑定, 家长也不能以它注册 */
    @Test
    void aMobileAlreadyBoundIsRefused() {
        UserFixture f = new UserFixture(context);
        assertEquals("该手机号已经被绑定", assertThrows(BusinessException.class,
                () -> userDetailService.bindRegister(UserFixture.register(f.studentMobile, 6))).getMessage());
        // Binding the student's mobile to the teacher gives a different message than registering
        // with it.
        assertEquals("该手机号已存在", assertThrows(BusinessException.class,
                () -> bindService.addOne(new BindAddParam(f.teacherId, BindTypeEnum.MOBILE_PHONE.intKey(), f.studentMobile, 1))).getMessage());
        // The guardian registers with the mobile as its name and gets the same message as the
        // bind.
        RegisterParam guardian = new RegisterParam();
        guardian.setName(f.studentMobile);
        guardian.setPassword(UserFixture.PASSWORD);
        assertEquals("该手机号已存在", assertThrows(BusinessException.class, () -> userDetailService.guardianRegister(guardian)).getMessage());
    }

    @Test
    void bindFoundByContentAndChangedToAnotherMobile() {
        UserFixture f = new UserFixture(context);
        // getByContent finds the bind by mobile alone; getByContentAndType also matches the mobile
        // bind type.
        long bindId = bindService.getByContent(f.studentMobile).getId();
        assertEquals(f.studentId, bindService.getByContentAndType(f.studentMobile, BindTypeEnum.MOBILE_PHONE.intKey()).getUserId());

        BindUpdateParam update = new BindUpdateParam();
        update.setId(bindId);
        update.setUserId(f.studentId);
        update.setType(BindTypeEnum.MOBILE_PHONE.intKey());
        update.setContent(UserFixture.mobile());
        // updateOne reports one changed row. Afterwards the old mobile finds no bind, giving null
        // rather than an exception, and the user detail shows the new mobile.
        assertEquals(1, bindService.updateOne(update));
        assertEquals(update.getContent(), bindService.getByUserId(f.studentId).get(0).getContent());
        assertNull(bindService.getByContent(f.studentMobile));
        assertEquals(update.getContent(), userDetailService.getUserDetailDto(f.studentId).getMobilePhone());

        // 再绑邮箱: 手机号绑定仍在
        assertEquals(1, bindService.addOne(new BindAddParam(f.studentId, BindTypeEnum.EMAIL.intKey(), "s" + System.nanoTime() + "@school.cn", 1)));
        // getByUserId with a type keeps only mobile binds, so the new email bind leaves the first
        // entry unchanged.
        assertEquals(update.getContent(), bindService.getByUserId(f.studentId, BindTypeEnum.MOBILE_PHONE.intKey()).get(0).getContent());
    }

    @Test
    void studentAndTeacherFoundBySchoolClassKeywordAndMobile() {
        UserFixture f = new UserFixture(context);
        // School plus class finds both users, student first.
        UserSeachKeywordParam both = ofSchool(f.schoolId);
        both.setClassId(f.classId);
        assertEquals(List.of(f.studentId, f.teacherId), userIds(userBusinessService.listUserSeachKeyword(both, new Page())));

        UserSeachKeywordParam student = ofSchool(f.schoolId);
        // The keyword is the mobile from index 5 on, so part of the number is enough to find the
        // student.
        student.setKeyword(f.studentMobile.substring(5));
        assertEquals(List.of(f.studentId), userIds(userBusinessService.listStudentSearchKeyword(student, new Page())));
        // No school is set; the teacher is found by mobile alone.
        UserSeachKeywordParam byMobile = new UserSeachKeywordParam();
        byMobile.setMobilePhone(f.teacherMobile);
        assertEquals(List.of(f.teacherId), userIds(userBusinessService.listTeacherSearchKeyword(byMobile, new Page())));
        // Teachers and managers of the school give one row, a UserInfoDto whose school info points
        // at the fixture school.
        Page<?> teachers = userBusinessService.listTeacherAndManagerPage(ofSchool(f.schoolId), new Page());
        assertEquals(f.schoolId, ((UserInfoDto) teachers.getList().get(0)).getSchoolInfo().getId());
        assertEquals(1, teachers.getTotal());

        OrganizationIdRoleIdParam schoolTeachers = new OrganizationIdRoleIdParam();
        schoolTeachers.setOrganizationId(f.schoolId);
        schoolTeachers.setRoleId(RoleTypeEnum.TEACHER.intKey());
        assertEquals(List.of(f.teacherId), ids(userBusinessService.listOrganizationIdRoleId(schoolTeachers)));
        AreaCodeRoleIdParam areaTeachers = new AreaCodeRoleIdParam();
        areaTeachers.setAreaCode(f.areaCode);
        areaTeachers.setRoleId(RoleTypeEnum.TEACHER.intKey());
        // The fixture school's area code finds the same single teacher.
        assertEquals(List.of(f.teacherId), ids(userBusinessService.listAreaCodeRoleId(areaTeachers)));
        // An unknown organization id gives an empty list, not null.
        schoolTeachers.setOrganizationId(System.nanoTime());
        assertTrue(userBusinessService.listOrganizationIdRoleId(schoolTeachers).isEmpty());
    }

    @Test
    void guardianRegistersAddsTheStudentAsChildAndRemovesIt() {
        UserFixture f = new UserFixture(context);
        RegisterParam register = new RegisterParam();
        register.setName(UserFixture.mobile());
        register.setPassword(UserFixture.PASSWORD);
        long parentId = userDetailService.guardianRegister(register).getId();
        guardianChildService.addChild(new GuardianChildAddParam(parentId, f.studentId, 1));

        List<ChildDto> children = guardianChildService.list4Child(parentId);
        assertEquals(f.studentId, children.get(0).getUserId());
        assertEquals("1", children.get(0).getSelected());
        assertEquals(f.studentId, guardianChildService.getSelectedChild(parentId));
        assertEquals(List.of(parentId), guardianChildService.list4Guardian(CollectionUtil.list(f.studentId)));
        // The guardian's full name is derived from the child's full name plus 爸爸.
        assertEquals(userDetailService.getUserDetailDto(f.studentId).getFullName() + "爸爸",
                userDetailService.getUserDetailDto(parentId).getFullName());
        // The parent search by school finds the guardian through its child.
        assertEquals(List.of(parentId), userIds(userBusinessService.listParentSearchKeyword(ofSchool(f.schoolId), new Page())));

        UserUserParam remove = new UserUserParam();
        remove.setMasterId(parentId);
        remove.setSlaveId(f.studentId);
        assertEquals(1, guardianChildService.deleteOne(remove));
        // With its only child removed, list4Child returns null, not an empty list.
        assertNull(guardianChildService.list4Child(parentId));

        // 六个孩子并行查询: 一个也不少
        guardianChildService.addChild(new GuardianChildAddParam(parentId, f.studentId, 1));
        // Five more registered users bring the guardian to six children.
        for (int i = 0; i < 5; i++) {
            long childId = userDetailService.bindRegister(UserFixture.register(UserFixture.mobile(), 6)).getId();
            guardianChildService.addChild(new GuardianChildAddParam(parentId, childId, 1));
        }
        // Repeating the call 30 times exposes runs where any child goes missing.
        for (int i = 0; i < 30; i++) {
            assertEquals(6, guardianChildService.list4Child(parentId).size());
        }

        // 删除选中的孩子: 另一个孩子被选中
        remove.setSlaveId(guardianChildService.getSelectedChild(parentId));
        assertEquals(1, guardianChildService.deleteOne(remove));
        long selected = guardianChildService.getSelectedChild(parentId);
        assertTrue(selected != 0 && selected != remove.getSlaveId(), "selected " + selected);
    }

    @Test
    void scopeOfASchoolManagerAndCountsOfItsClassesAndSchools() {
        UserFixture f = new UserFixture(context);
        ScopeAddParam scope = new ScopeAddParam();
        // The scope's user id is a bare nanoTime with no user row; only the scope ties it to the
        // fixture school.
        scope.setUserId(System.nanoTime());
        scope.setOrganizationId(f.schoolId);
        scope.setType(ScopeEnum.SCHOOL.intKey());
        scope.setAppId(1);
        scope.setCreaterId(1);
        context.getBean(IScopeBaseService.class).addOne(scope);

        assertEquals(f.schoolId, userScopeService.findScopeOrganizationByUserId(scope.getUserId()).get(0).getId());
        assertEquals(f.schoolId, userScopeService.findUserScopeDtoByUserId(scope.getUserId()).getOrganizationList().get(0).getId());
        // Class statistics of the fixture school: one class, one student and one teacher.
        ClassStatisticsDto classes = userScopeService.statisticalClassAmount(f.schoolId);
        assertEquals(List.of(1, 1, 1), List.of(classes.getClassAmount(), classes.getStudentAmount(), classes.getTeacherAmount()));
        // Statistics over the fixture's area code count one school with the same student and
        // teacher.
        OrganizationStatisticsDto schools = userScopeService.statisticalOrganizationAmount(new OrganizationListAreaCodeParam(f.areaCode));
        assertEquals(List.of(1, 1, 1), List.of(schools.getOrganizationAmount(), schools.getStudentAmount(), schools.getTeacherAmount()));

        // 各类学校的数量只算这个区域的
        for (String areaCode : List.of(f.areaCode, new UserFixture(context).areaCode)) {
            // One kindergarten goes into the fixture area and one into a second fixture's area;
            // only the first may count.
            OrganizationAddParam kindergarten = new OrganizationAddParam();
            kindergarten.setName("幼儿园" + System.nanoTime());
            kindergarten.setAreaCode(areaCode);
            kindergarten.setSchoolType(SchoolTypeEnum.KINDERGARTEN.intKey());
            context.getBean(IOrganizationBaseService.class).addOne(kindergarten);
        }
        // Both the autowired scope service and UserScopeServicebackup must count two
        // organizations, one of them a kindergarten, for the fixture area.
        for (IUserScopeService service : List.of(userScopeService, context.getBean(UserScopeServicebackup.class))) {
            schools = service.statisticalOrganizationAmount(new OrganizationListAreaCodeParam(f.areaCode));
            assertEquals(List.of(2, 1), List.of(schools.getOrganizationAmount(), schools.getKindergartenAmount()));
        }
    }

    @Test
    void teacherMayUseTheFunctionsAndOperationsOfItsRoles() {
        UserFixture f = new UserFixture(context);
        // The chain built below runs teacher, role, access, then function and operation; the
        // teacher reaches them only through it.
        RoleAddParam role = new RoleAddParam();
        role.setName("角色" + System.nanoTime());
        role.setType(2);
        long roleId = context.getBean(IRoleBaseService.class).addOne(role).getId();
        AccessAddParam access = new AccessAddParam();
        access.setName("access" + System.nanoTime());
        long accessId = context.getBean(IAccessBaseService.class).addOne(access).getId();
        FunctionAddParam function = new FunctionAddParam();
        function.setName("fn" + System.nanoTime());
        function.setCode(function.getName());
        function.setCreaterId(1);
        long functionId = context.getBean(IFunctionBaseService.class).addOne(function).getId();
        OperateAddParam operate = new OperateAddParam();
        operate.setName("op" + System.nanoTime());
        operate.setAppId(1);
        operate.setCreaterId(1);
        long operateId = context.getBean(IOperateBaseService.class).addOne(operate).getId();
        context.getBean(IRoleAccessService.class).addOne(new RoleAccessParam(roleId, accessId));
        context.getBean(IAccessFunctionService.class).addOne(new AccessFunctionParam(accessId, functionId));
        AccessOperateParam accessOperate = new AccessOperateParam();
        accessOperate.setAccessId(accessId);
        accessOperate.setOperateId(operateId);
        context.getBean(IAccessOperateService.class).addOne(accessOperate);
        context.getBean(IUserRoleService.class).addOne(new UserRoleParam(f.teacherId, roleId));

        // Each lookup walks the chain and returns the single function or operation linked to the
        // access.
        assertEquals(List.of(functionId), userOperateService.findFunctionIdByUserId(f.teacherId));
        assertEquals(List.of(operateId), userOperateService.findOperateIdByUserId(f.teacherId));
        assertEquals(function.getName(), userOperateService.findFunctionOperateByUserId(f.teacherId).getFunctionInfoDtoList().get(0).getName());
        // The student has no role in the chain, so its function list is empty.
        assertTrue(userOperateService.findFunctionByUserId(f.studentId).isEmpty());
    }

    @Test
    void studentSeesThePlatformOfItsSchoolAndThePicturesOfItsRole() {
        UserFixture f = new UserFixture(context);
        // Linking the platform to the fixture school makes it the platform the student sees.
        long platformId = platform();
        PlatformSchoolAddParam link = new PlatformSchoolAddParam();
        link.setPlatformId(platformId);
        link.setSchoolId(f.schoolId);
        context.getBean(IPlatformSchoolBaseService.class).addOne(link);
        String title = studentPicture(platformId);

        // With 0L as the given platform, the school's platform is returned.
        assertEquals(platformId, userPlatformService.getPlatformByUserId(f.studentId, 0L).getPlatformId());
        assertEquals(title, userPlatformService.getPicturesByUserId(f.studentId, RoleTypeEnum.STUDENT.intKey(), 0L).get(0).getTitle());
        // The teacher role has no picture on this platform, and the result is null rather than
        // empty.
        assertNull(userPlatformService.getPicturesByUserId(f.teacherId, RoleTypeEnum.TEACHER.intKey(), 0L));
    }

    /** 不在任何学校(也没有孩子)的用户: 显示传入的平台及其图片 */
    @Test
    void aUserInNoSchoolSeesTheGivenPlatform() {
        long platformId = platform();
        // A user id with no rows falls back to the platform passed in.
        assertEquals(platformId, userPlatformService.getPlatformByUserId(System.nanoTime(), platformId).getPlatformId());
        String title = studentPicture(platformId);
        // The picture is found through the STUDENT role and the given platform alone, for a user
        // with no rows.
        assertEquals(title, userPlatformService.getPicturesByUserId(System.nanoTime(), RoleTypeEnum.STUDENT.intKey(), platformId).get(0).getTitle());
        // 没有孩子的家长: 家长角色没有图片
        assertNull(userPlatformService.getPicturesByUserId(System.nanoTime(), RoleTypeEnum.PARENT.intKey(), platformId));
    }

    /** 平台上显示的一张学生角色的图片, 返回其标题 */
    private String studentPicture(long platformId) {
        // Three rows make a picture visible: the picture, its link to the platform with state 2,
        // and its link to the STUDENT role.
        PictureInfoAddParam picture = new PictureInfoAddParam();
        picture.setTitle("图片" + System.nanoTime());
        picture.setPictureUrl(picture.getTitle() + ".png");
        long pictureId = context.getBean(IPictureInfoBaseService.class).addOne(picture).getId();
        PlatformPictureAddParam shown = new PlatformPictureAddParam();
        shown.setPlatformId(platformId);
        shown.setPictureId(pictureId);
        shown.setState(2);
        context.getBean(IPlatformPictureBaseService.class).addOne(shown);
        PictureRoleAddParam forStudents = new PictureRoleAddParam();
        forStudents.setPictureId(pictureId);
        forStudents.setRoleId(RoleTypeEnum.STUDENT.intKey());
        context.getBean(IPictureRoleBaseService.class).addOne(forStudents);
        return picture.getTitle();
    }

    /**
     * Besides the platform row, a platform info row titled with the platform's name is added.
     */
    private long platform() {
        PlatformAddParam platform = new PlatformAddParam();
        platform.setName("网校" + System.nanoTime());
        platform.setType(2);
        platform.setState(2);
        long platformId = context.getBean(IPlatformBaseService.class).addOne(platform).getId();
        PlatformInfoAddParam info = new PlatformInfoAddParam();
        info.setPlatformId(platformId);
        info.setTitle(platform.getName());
        context.getBean(IPlatformInfoBaseService.class).addOne(info);
        return platformId;
    }
}
