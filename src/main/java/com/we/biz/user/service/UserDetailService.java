/*
 * Assembles user profile views from several relation services, and handles login checks and
 * account registration. getOriginUserInfo is the shared starting point: it reads the base user and
 * its detail record, and builds a minimal detail from the base user when no detail row exists.
 * detail, getUserDetailDto and userDetail4zwx build on it directly; findUserByName and loginCheck
 * resolve a name to an id and then call detail. detail adds roles, term, school, birth place,
 * native place and classes. convertMap4zwx flattens that result into a keyed map, with per-class
 * area lookups and role-dependent subject lists. Both registration paths create the base user,
 * save a detail row, optionally add a role and record a bind entry, all inside one transaction.
 */
package com.we.biz.user.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.BindTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.UserSourceTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserAddDefaultNameParam;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.param.UserGetParam;
import com.we.base.user.param.UserListByIdsParam;
import com.we.base.user.param.UserListParam;
import com.we.base.user.service.IPasswordBaseService;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.base.utils.pinyin.PinyinComparator;
import com.we.biz.subject.dto.SubjectTermDto;
import com.we.biz.subject.service.ISubjectTermService;
import com.we.biz.user.common.CommonUserService;
import com.we.biz.user.dto.BindDto;
import com.we.biz.user.dto.PlaceInfoDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserSubjectDto;
import com.we.biz.user.param.BindAddParam;
import com.we.biz.user.param.RegisterParam;
import com.we.biz.user.param.UserBindRegisterParam;
import com.we.biz.user.param.UserLoginParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.core.common.util.BeanUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.EnumUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.common.util.Util;
import com.we.core.common.util.VerifyUtil;
import com.we.core.db.ds.DataSource;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 有关用户方面的一些业务.
 */
@Service
@DataSource("userDataSource")
public class UserDetailService implements IUserDetailService {

    @Autowired
    private IUserDetailBaseService userDetailBaseService; //用户服务
    @Autowired
    private IUserOrganizationService userOrganizationService; // 用户和组织关系服务
    @Autowired
    private IUserTermService userTermService; //用户学期关系服务
    @Autowired
    private IUserRoleService userRoleService; //用户角色服务
    @Autowired
    private IUserBaseService userBaseService; //用户基本服务
    @Autowired
    private IPasswordBaseService passwordBaseService;//密码服务
    /**
     * Bind records are checked before registration, so content that is already bound makes
     * registration fail.
     */
    @Autowired
    private BindService bindService;//绑定服务
    @Autowired
    private IUserSubjectService userSubjectService; //用户科目服务
    @Autowired
    private ISubjectTermService subjectTermService; //科目学期服务
    /**
     * Supplies the class list read by detail; convertMap4zwx queries it again on its own.
     */
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IOrganizationBaseService organizationBaseService; //学校服务
    @Autowired
    private IAreaBaseService areaBaseService; //区域服务

    /**
     * 用户信息查询
     *
     * @param userId 用户id
     * @return 用户信息
     */
    public UserInfoDto detail(long userId) {
        //获取用户全部信息
        UserDetailDto detailDto = getOriginUserInfo(userId);
        // A null result here means there is neither a detail row nor a base user for the id, and
        // that case throws instead of returning null.
        if (!Util.isEmpty(detailDto)) {
            // Starts from the detail record's matching properties; roles, term, school, places and
            // classes are then filled in from separate services.
            UserInfoDto userInfoDto = BeanTransferUtil.toObject(detailDto, UserInfoDto.class);
            // Order matters below: school info must be set before the birth place and native place
            // lookups, because getPlaceInfoDto compares against the school's area and falls back
            // to it.
            userInfoDto.setRoleList(userRoleService.list4RoleByUserId(userId));
            // 用户学期信息
            userInfoDto.setTermId(userTermService.getTermByUserId(userId));
            // 学校信息
            userInfoDto.setSchoolInfo(userOrganizationService.getSchoolInfo(userId));
            // 出生地
            userInfoDto.setBirthPlaceInfo(getPlaceInfoDto(userInfoDto.getSchoolInfo(), detailDto.getBirthPlaceCode()));
            // 籍贯
            userInfoDto.setLocalPlaceInfo(getPlaceInfoDto(userInfoDto.getSchoolInfo(), detailDto.getLocalPlaceCode()));
            //获取班级信息
            List<ClassDto> classDtos = userClassService.list4Class(
                    new ObjectIdParam(userId, RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.USER_CLASS.intKey()));
            // The class list is left unset, not replaced by an empty list, when the user has no
            // classes.
            if (!Util.isEmpty(classDtos)) {
                userInfoDto.setClassDtoList(classDtos);
            }
            //设置用户的学校Id
            if (!Util.isEmpty(userInfoDto.getSchoolInfo())) {
                // schoolId mirrors the school info id only when school info exists; otherwise this
                // method leaves it as it is.
                userInfoDto.setSchoolId(userInfoDto.getSchoolInfo().getId());
            }
            return userInfoDto;
        } else {
            throw ExceptionUtil.pEx("没有用户信息");
        }
    }

    /**
     * 获取出生或籍贯信息.
     *
     * @param schoolInfoDto
     * @param birthPlaceCode
     * @return
     */
    private PlaceInfoDto getPlaceInfoDto(SchoolInfoDto schoolInfoDto, String birthPlaceCode) {
        // The school's area code is the reference the place code is compared against; without a
        // school there is nothing to fall back to.
        String areaCode = "";
        if (!Util.isEmpty(schoolInfoDto)) {
            areaCode = schoolInfoDto.getAreaCode();
        }
        // A place code that differs from the school's area code is resolved through the
        // organization service. A missing code, or one equal to the school's area code, reuses the
        // school's own place fields. Example: school area A with birth code A copies the school;
        // birth code B returns getPlaceInfo(B); no school and no code returns null.
        if (!Util.isEmpty(birthPlaceCode) && !birthPlaceCode.equals(areaCode)) {
            return userOrganizationService.getPlaceInfo(birthPlaceCode);
        } else {
            if (!Util.isEmpty(schoolInfoDto)) {
                PlaceInfoDto placeInfoDto = new PlaceInfoDto();
                // Reusing the school's fields avoids a separate place lookup when the place is the
                // school's own area.
                BeanUtil.copyProperties(schoolInfoDto, placeInfoDto);
                return placeInfoDto;
            }
        }
        return null;
    }


    /**
     * 获取用户详情.
     *
     * @param userId
     * @return
     */
    @Override
    public UserDetailDto getUserDetailDto(long userId) {
        UserDetailDto detailDto = getOriginUserInfo(userId);
        if (!Util.isEmpty(detailDto)) {
            // Adds the computed display name. Unlike detail, this returns null instead of throwing
            // when the user does not exist.
            detailDto.setFullName(CommonUserService.getFullName(detailDto));
        }
        return detailDto;
    }

    /**
     * 获取用户全部信息
     *
     * @param userId
     * @return
     */
    private UserDetailDto getOriginUserInfo(long userId) {
        // The base user is fetched even when a detail row exists, but it is only used when the
        // detail row is missing.
        UserDto userDto = userBaseService.get(new UserGetParam(userId));
        UserDetailDto detailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(userId));
        if(Util.isEmpty(detailDto) && !Util.isEmpty(userDto)){
            // The fallback carries only id, name and avatar, so fields found only on the detail
            // record keep their defaults.
            detailDto = new UserDetailDto();
            detailDto.setUserId(userId);
            detailDto.setName(userDto.getName());
            detailDto.setAvatar(userDto.getAvatar());
        }
        return detailDto;
    }

    /**
     * 用户Id查询用户信息
     *
     * @param userIds 用户的Id集合
     * @return 用户的信息
     */
    @Override
    public List<UserDetailDto> getUserDetailDtos(List<Long> userIds) {
        // Only users that have a detail row appear in the result. Ids with only a base user record
        // are dropped, unlike in the single-user path.
        List<UserDetailDto> userDetailDtoList = userDetailBaseService.listByIds(new UserListByIdsParam(userIds));
        List<UserDto> userDtolist = userBaseService.list(new UserListParam(userIds));
        for (UserDetailDto detailDto : userDetailDtoList) {
            for (UserDto userDto : userDtolist) {
               // Matches each detail to its base user by id. The full name is computed last so it
               // sees the refreshed name and avatar; break stops at the first match.
               if(detailDto.getUserId()==userDto.getId()){
                   detailDto.setName(userDto.getName());
                   detailDto.setAvatar(userDto.getAvatar());
                   detailDto.setFullName(CommonUserService.getFullName(detailDto));
                   break;
               }
            }

        }
        return userDetailDtoList;
    }

    /**
     * 用户Id查询用户信息(简单数据结构,查询传递参数)
     *
     * @param userIds 用户的Id集合
     * @return 用户的信息
     */
    public List<SimpleUserDetailDto> getSimpleUserDetailDtos(List<Long> userIds) {
        List<SimpleUserDetailDto> simpleUserDetailDtos = userDetailBaseService.simpleListByIds(new UserListByIdsParam(userIds));
        if (!Util.isEmpty(simpleUserDetailDtos)) {
            // The full name is recomputed from the stored full name, mobile phone and name. An
            // empty or null list is returned as is.
            simpleUserDetailDtos.forEach(p -> p.setFullName(CommonUserService.getFullName(p.getFullName(), p.getMobilePhone(), p.getName())));
        }
        return simpleUserDetailDtos;
    }

    /**
     * 名字查询用户的信息
     *
     * @param name 用户名字
     * @return 用户信息
     */
    public UserInfoDto findUserByName(String name) {
        UserDto userDto = userBaseService.get(new UserGetByNameParam(name));
        // An unknown name yields null here, not the exception that detail raises.
        if (Util.isEmpty(userDto)) {
            return null;
        }
        return detail(userDto.getId());
    }

    /**
     * 检查登陆输入参数
     *
     * @param userLoginParam
     * @return
     */
    public UserInfoDto loginCheck(UserLoginParam userLoginParam) {
        UserDto userDto = userBaseService.get(new UserGetByNameParam(userLoginParam.getName()));
        // An unknown name and a wrong password give the same message, so callers cannot tell which
        // check failed.
        ExceptionUtil.checkEmpty(userDto, "请输入正确的用户信息");
        // The password is verified against the id of the user found by name, not against the name
        // itself.
        boolean verify = passwordBaseService.verify(userDto.getId(), userLoginParam.getPassword());
        if (!verify) {
            throw ExceptionUtil.bEx("请输入正确的用户信息");
        }
        return detail(userDto.getId());
    }


    /**
     * 家长注册
     *
     * @param registerForm 注册信息
     * @return 用户信息
     */
    @Transactional
    public UserDto guardianRegister(RegisterParam registerForm) {
        // The mobile number arrives as the register name and is checked twice: once against bind
        // contents and once against existing user names.
        if (!Util.isEmpty(bindService.getByContent(registerForm.getName())))
            throw ExceptionUtil.bEx("该手机号已存在");
        UserDto existUserDto = userBaseService.get(new UserGetByNameParam(registerForm.getName()));
        if (!Util.isEmpty(existUserDto))
            throw ExceptionUtil.bEx("该手机号已存在");
        // The user is created from an empty name argument and the given password. The returned id
        // then keys the detail, role and bind rows.
        UserDto userDto = userBaseService.addDefaultName(new UserAddDefaultNameParam("", registerForm.getPassword()));
        // The detail row is saved with mostly blank fields, the current date, the OPEN source type
        // and the new user's id in two positions.
        userDetailBaseService.save(new UserDetailParam(userDto.getId(), "", "", "",
                0, new Date(), 0, "", "", "", "", "",
                "", "", "", "", UserSourceTypeEnum.OPEN.intKey(), 1, null, 0, userDto.getId(), ""));
        userRoleService.addOne(new UserRoleParam(userDto.getId(), RoleTypeEnum.PARENT.intKey()));
        // The bind entry ties the new user to the mobile number, so a later registration with that
        // number is rejected by the first check.
        bindService.addOne(new BindAddParam(userDto.getId(), BindTypeEnum.MOBILE_PHONE.intKey(), registerForm.getName(), 1));
        return userDto;
    }

    /**
     * 注册
     * <p>使用第三方绑定注册</p>
     * <pre>
     *     1.第三方用户注册
     *     2.普通用户注册
     * </pre>
     *
     * @param registerParam 用户注册的参数
     * @return 用户信息
     */
    @Transactional
    public UserDto bindRegister(UserBindRegisterParam registerParam) {
        // sourceType is the only field validated here; registerUser stores it on the detail row.
        if (Util.isEmpty(registerParam.getSourceType())) {
            throw ExceptionUtil.bEx("sourceType不能为空");
        }
        return registerUser(registerParam);
    }

    /**
     * 普通用户注册
     *
     * @param registerParam 用户注册参数
     * @return 用户注册
     */
    private UserDto registerUser(UserBindRegisterParam registerParam) {
        String fullName = "";
        // Rejects a bind id that is already bound under the same bind type; the message names the
        // bind type through its enum value.
        BindDto bindDto = bindService.getByContentAndType(registerParam.getBindUuid(), registerParam.getBindType());
        if (!Util.isEmpty(bindDto))
            throw ExceptionUtil.bEx("该" + EnumUtil.getValue(BindTypeEnum.class, registerParam.getBindType()) + "已经被绑定");

        // For mobile-phone binds, the number must also be free as a user name, matching the second
        // check in guardianRegister.
        if (registerParam.getBindType() == BindTypeEnum.MOBILE_PHONE.intKey()) {
            // When appId is 6, the full name comes from VerifyUtil.getPhone on the bind id; other
            // apps keep an empty full name.
            if (6L == registerParam.getAppId()) {
                fullName = VerifyUtil.getPhone(registerParam.getBindUuid());
            }

            UserDto existUserDto = userBaseService.get(new UserGetByNameParam(registerParam.getBindUuid()));
            if (!Util.isEmpty(existUserDto))
                throw ExceptionUtil.bEx("该" + EnumUtil.getValue(BindTypeEnum.class, registerParam.getBindType()) + "已经被绑定");
        }
        UserDto userDto = userBaseService.addDefaultName(new UserAddDefaultNameParam("", registerParam.getPassword()));
        // The bind id is stored on the detail only for mobile-phone binds; every other bind type
        // stores an empty string in that slot.
        userDetailBaseService.save(new UserDetailParam(userDto.getId(), fullName, "", "",
                0, new Date(), 0, "", "", "", "", "", "",
                "", "", BindTypeEnum.MOBILE_PHONE.intKey() == registerParam.getBindType() ? registerParam.getBindUuid() : "",
                registerParam.getSourceType(), 1, null, registerParam.getAppId(), userDto.getId(), ""));
        // Users registered with any other appId get no role in this method.
        if (6L == registerParam.getAppId()) {//默认为学生角色
            userRoleService.addOne(new UserRoleParam(userDto.getId(), RoleTypeEnum.STUDENT.intKey()));
        }
        // The bind is added last, after the user and detail rows exist, inside bindRegister's
        // transaction.
        bindService.addOne(new BindAddParam(userDto.getId(), registerParam.getBindType(), registerParam.getBindUuid(), 1));
        return userDto;
    }


    /**
     * ZWX用户详细信息.
     *
     * @param userId
     * @return
     */
    public Map<Object, Object> userDetail4zwx(long userId) {
        // Goes through detail, so an unknown user raises its exception; the map starts from the
        // empty map given by MapUtil.map().
        UserInfoDto detail = detail(userId);
        return convertMap4zwx(detail, MapUtil.map());
    }


    /**
     * 统计区域下的学生和教师人数.
     *
     * @param code
     */
    public Map<String, Long> userAndAreaCode(String code) {
        // Counts come only from users the detail service returns for the area code. An empty or
        // null result maps both counts to zero.
        List<UserDetailDto> list = userDetailBaseService.userAndAreaCode(code);
        Map<String, Long> map = new HashMap<>();
        if (Util.isEmpty(list)) {
            map.put("student", 0l);
            map.put("teacher", 0l);
        } else {
            //UserId数组
            List<Long> userIds = list.parallelStream().map(e -> e.getUserId()).collect(Collectors.toList());
            List<Long> student = userRoleService.listStudentByUserIdList(userIds);
            List<Long> teacher = userRoleService.listTeacherByUserIdList(userIds);
            // The counts are the sizes of the id lists the role service returns. For example, 3
            // student ids out of 5 users gives student = 3.
            map.put("student", (long) student.size());
            map.put("teacher", (long) teacher.size());
        }
        return map;
    }

    /**
     * 查询学校中的指定学期中的科目老师.
     *
     * @param param
     * @return
     */
    public List<UserDetailDto> listSubjectTeacher(UserSchoolTermSubjectParam param) {
        List<UserOrganizationDto> userOrganizationDtos = userOrganizationService.listSubjectTeacher(param);
        // Returns the shared, unmodifiable Collections.EMPTY_LIST, so callers must not add to it.
        if (Util.isEmpty(userOrganizationDtos)) {
            return Collections.EMPTY_LIST;
        }
        // Only teachers with a detail row survive getUserDetailDtos. The rest are sorted by full
        // name with PinyinComparator.
        List<UserDetailDto> list = getUserDetailDtos(userOrganizationDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList()));
        return list.stream()
                .sorted(Comparator.comparing(UserDetailDto::getFullName, new PinyinComparator()))
                .collect(Collectors.toList());
    }

    /**
     * zwx.
     *
     * @param userInfoDto
     * @param map
     * @return
     */
    private Map<Object, Object> convertMap4zwx(UserInfoDto userInfoDto, Map<Object, Object> map) {
        // Top-level keys come from the profile; school and region keys are added only when school
        // info exists.
        map.put("id", userInfoDto.getUserId());
        map.put("name", userInfoDto.getName());
        map.put("userImage", userInfoDto.getAvatar());
        map.put("trueName", userInfoDto.getFullName());
        map.put("NickName", userInfoDto.getNickname());
        // reEndTime is filled from the user's creation time, formatted by DateUtil.
        map.put("reEndTime", DateUtil.Date2String(userInfoDto.getCreateTime()));
        //学校信息
        if (!Util.isEmpty(userInfoDto.getSchoolInfo())) {
            map.put("schoolId", userInfoDto.getSchoolInfo().getId());
            map.put("schoolName", userInfoDto.getSchoolInfo().getName());
            map.put("provinceId", userInfoDto.getSchoolInfo().getProvinceCode());
            map.put("provinceName", userInfoDto.getSchoolInfo().getProvinceName());
            map.put("cityId", userInfoDto.getSchoolInfo().getCityCode());
            map.put("cityName", userInfoDto.getSchoolInfo().getCityName());
            map.put("districtId", userInfoDto.getSchoolInfo().getAreaCode());
            map.put("districtName", userInfoDto.getSchoolInfo().getAreaName());
        }
        //班级信息
        List<ClassDto> classDtoList = userClassService.list4Class(
                new ObjectIdParam(userInfoDto.getUserId(), RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.USER_CLASS.intKey()));
        // The class list is queried again here instead of being read from userInfoDto's class
        // list.
        List<Map<Object, Object>> classList = CollectionUtil.list();
        if (classDtoList.size() > 0) {
            classDtoList.stream().forEach(classDto -> {
                Map<Object, Object> classMap = MapUtil.map();
                // For each class, the method looks up the school, then the school's area, then
                // that area's parent and grandparent to fill district, city and province. That is
                // four lookups per class.
                OrganizationDto organizationDto = organizationBaseService.get(classDto.getOrganizationId());
                AreaDto areaDto = areaBaseService.get(organizationDto.getAreaCode());
                AreaDto cityDto = areaBaseService.get(areaDto.getParentCode());
                AreaDto provinceDto = areaBaseService.get(cityDto.getParentCode());
                classMap.put("gradeId", classDto.getId());
                classMap.put("ClassName", classDto.getName());
                classMap.put("termId", classDto.getTermId());
                classMap.put("year", DateUtil.Date2String(classDto.getCreateTime()));
                // IsFlag is true for any non-zero product type.
                classMap.put("IsFlag", classDto.getProductType() != 0 ? true : false);
                classMap.put("schoolId", classDto.getOrganizationId());
                classMap.put("schoolName", organizationDto.getName());
                classMap.put("provinceId", provinceDto.getCode());
                classMap.put("provinceName", provinceDto.getName());
                classMap.put("cityId", cityDto.getCode());
                classMap.put("cityName", cityDto.getName());
                classMap.put("districtId", areaDto.getCode());
                classMap.put("districtName", areaDto.getName());
                classList.add(classMap);
            });
        }
        // grades is always set, as an empty list when the user has no classes.
        map.put("grades", classList);
        //科目信息
        List<Map<Object, Object>> subjectList = CollectionUtil.list();
        // Only student and teacher roles add anything. With several such roles, subjects from each
        // collect in one list, and roleId and roleName hold the last matching role in list order.
        if (userInfoDto.getRoleList().size() > 0) {
            userInfoDto.getRoleList().stream().forEach(roleDto -> {
                if (roleDto.getId() == RoleTypeEnum.STUDENT.intKey()) {
                    // Student subjects come from the user's term. A term id of zero or less adds
                    // no subjects but still sets the role keys.
                    if (userInfoDto.getTermId() > 0) {
                        List<SubjectTermDto> subjectTermDtoList = subjectTermService.list(new ObjectIdParam(userInfoDto.getTermId(), RelationTypeEnum.TERM.intKey(), RelationModeEnum.REVERSE.intKey(), ProductTypeEnum.SUBJECT_TERM.intKey()));
                        subjectTermDtoList.stream().forEach(subjectTermDto -> {
                            Map<Object, Object> subjectMap = MapUtil.map();
                            subjectMap.put("SubjectId", subjectTermDto.getSubjectId());
                            subjectMap.put("name", subjectTermDto.getSubjectName());
                            subjectList.add(subjectMap);
                        });
                    }
                    map.put("roleId", roleDto.getId());
                    map.put("roleName", roleDto.getName());
                } else if (roleDto.getId() == RoleTypeEnum.TEACHER.intKey()) {
                    // Teacher subjects come from the user's own subject relations instead of the
                    // term.
                    List<UserSubjectDto> userSubjectDtoList = userSubjectService.list(new ObjectIdParam(userInfoDto.getUserId(), RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.USER_SUBJECT.intKey()));
                    userSubjectDtoList.stream().forEach(userSubjectDto -> {
                        Map<Object, Object> subjectMap = MapUtil.map();
                        subjectMap.put("SubjectId", userSubjectDto.getSubjectId());
                        subjectMap.put("name", userSubjectDto.getSubjectName());
                        subjectList.add(subjectMap);
                    });
                    map.put("subjects", subjectList);
                    map.put("roleId", roleDto.getId());
                    map.put("roleName", roleDto.getName());
                }
            });
        }
        // subjects is set again here, so the key is present even when no student or teacher role
        // matched.
        map.put("subjects", subjectList);
        return map;
    }
}
