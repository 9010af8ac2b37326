/*
 * Searches and lists users for schools, areas, classes, roles and platforms. Each method first
 * works out user, school, organization or role ids through the relation, organization, role and
 * platform services. It then loads user rows through UserBusinessDao, filtered by keyword and
 * optionally paged. The keyword-search methods change the caller's UserSeachKeywordParam in place,
 * setting role id, school ids, area type and an encoded phone, before handing it to the DAO.
 * Phones on the returned rows are decoded. Paged methods return the same Page after page.setList.
 */
package com.we.biz.user.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.UserRoleTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdListSyntheticalParam;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.param.RoleSearchParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.base.utils.security.UserBindUtil;
import com.we.biz.platform.service.IPlatformSchoolBizService;
import com.we.biz.user.dao.UserBusinessDao;
import com.we.biz.user.dto.OrganizationTeacherDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.dto.UserScopeDto;
import com.we.biz.user.dto.UserSimpleDto;
import com.we.biz.user.encapsulation.RelationOrganizationRoleEncapsulation;
import com.we.biz.user.param.AreaCodeRoleIdParam;
import com.we.biz.user.param.OrganizationIdKeywordParam;
import com.we.biz.user.param.OrganizationIdRoleIdParam;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.biz.user.param.relation.RelationAbs;
import com.we.biz.user.param.relation.RelationOperation;
import com.we.biz.user.param.relation.RelationParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DataSource(value = "userDataSource")
public class UserBusinessService implements IUserBusinessService {
    @Autowired
    private IUserOrganizationService userOrganizationService;
    @Autowired
    private UserBusinessDao userBusinessDao;
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IRoleBaseService roleBaseService;
    @Autowired
    IUserRoleService userRoleService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IPlatformSchoolBizService platformSchoolBizService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IUserScopeService userScopeService;

    /**
     * Looks up the organization's student ids first. When there are none, it returns an empty list
     * and never calls the DAO.
     */
    @Override
    public List<UserDetailDto> studentListByOrganizationId(OrganizationIdKeywordParam organizationIdKeywordParam) {
        //通过organizationId查询userId
        List<Long> studentIdList = userOrganizationService.getStudentIdByOrganizationId(organizationIdKeywordParam.getOrganizationId());
        List<UserDetailDto> userDetailDtos = CollectionUtil.list();
        if (!Util.isEmpty(studentIdList)) {
            //通过userId与keyword查询学生信息
            userDetailDtos = userBusinessDao.listByUserIdAndKeyword(studentIdList,organizationIdKeywordParam.getKeyword());
        }
        return userDetailDtos;
    }

    //租户，学校查询下的  通讯录接口

    /**
     * 租户学校下的用户列表查询
     *
     * @param userSeachKeywordParam
     * @param page
     * @return
     */
    @Override
    public Page<UserDetailDto> listUserSeachKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        // Acts as an accumulator of relation conditions: getUserIdList fills it, then
        // BeanTransferUtil copies it into an ObjectIdListSyntheticalParam, the form the DAO
        // accepts alongside keyword and page.
        RelationAbs relationOperation = new RelationOperation();
        //接收的入参进行赋值操作
        getUserIdList(relationOperation, userSeachKeywordParam);
        List<UserDetailDto> userDetailDtos = userBusinessDao.listByRelationAndKeyword(BeanTransferUtil.toObject(relationOperation, ObjectIdListSyntheticalParam.class), userSeachKeywordParam.getKeyword(), page);
        return page.setList(userDetailDtos);
    }

    /**
     * Returns nothing and only appends to the given accumulator. When schoolId is positive, that
     * single school becomes the organization condition and areaCode is ignored; otherwise every
     * organization under areaCode is added. Class and role conditions are added only when their
     * ids are positive. Example: schoolId 0, an area with three organizations, classId 5 and
     * roleId 0 give four RelationParams: three organization conditions and one class condition.
     */
    public void getUserIdList(RelationAbs relationOperation, UserSeachKeywordParam userSeachKeywordParam) {
        if (userSeachKeywordParam.getSchoolId() > 0) {
            RelationParam relationParam = new RelationParam(
                    0L,
                    RelationTypeEnum.USER.intKey(),
                    userSeachKeywordParam.getSchoolId(),
                    RelationTypeEnum.ORGANIZATION.intKey(),
                    ProductTypeEnum.USER_ORGANIZATION.intKey()
            );
            relationOperation.add(relationParam);
        } else {
            // If the area has no organizations, no organization condition is added at all, so only
            // class or role conditions, if any, reach the DAO.
            List<OrganizationDto> organizationDtos = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(userSeachKeywordParam.getAreaCode()));
            organizationDtos.stream().forEach(p -> {
                        RelationParam relationParam = new RelationParam(
                                0L,
                                RelationTypeEnum.USER.intKey(),
                                p.getId(),
                                RelationTypeEnum.ORGANIZATION.intKey(),
                                ProductTypeEnum.USER_ORGANIZATION.intKey()
                        );
                        relationOperation.add(relationParam);
                    }
            );
        }
        if (userSeachKeywordParam.getClassId() > 0) {
            RelationParam relationParam = new RelationParam(
                    0L,
                    RelationTypeEnum.USER.intKey(),
                    userSeachKeywordParam.getClassId(),
                    RelationTypeEnum.CLASS.intKey(),
                    ProductTypeEnum.USER_CLASS.intKey()
            );
            relationOperation.add(relationParam);
        }
        if (userSeachKeywordParam.getRoleId() > 0) {
            RelationParam relationParam = new RelationParam(
                    0L,
                    RelationTypeEnum.USER.intKey(),
                    userSeachKeywordParam.getRoleId(),
                    RelationTypeEnum.ROLE.intKey(),
                    ProductTypeEnum.USER_ROLE.intKey()
            );
            relationOperation.add(relationParam);


        }
    }

    /**
     * Paged twin of the unpaged method above. With no students, the page still gets an empty list
     * set on it rather than being returned untouched.
     */
    public Page<UserDetailDto> studentListByOrganizationId(OrganizationIdKeywordParam organizationIdKeywordParam, Page page) {
        //通过organizationId查询userId。
        List<Long> studentIdList = userOrganizationService.getStudentIdByOrganizationId(organizationIdKeywordParam.getOrganizationId());
        List<UserDetailDto> userDetailDtos = CollectionUtil.list();
        if (!Util.isEmpty(studentIdList)) {
            //通过userId与keyword查询学生信息
            userDetailDtos = userBusinessDao.listByUserIdAndKeyword(studentIdList, organizationIdKeywordParam.getKeyword(), page);
        }
        return page.setList(userDetailDtos);
    }

    /**
     * Two-step lookup. Members of the organization are the master ids of its reverse
     * USER_ORGANIZATION relations. Each member is then checked against the role with one service
     * call per member, and all matches are collected. A null or empty param yields an empty list,
     * as do an organization with no members and members without the role.
     */
    public List<UserDetailDto> listOrganizationIdRoleId(OrganizationIdRoleIdParam organizationIdRoleParam) {
        List<UserDetailDto> userDetailDtos = new ArrayList<>();
        if (!Util.isEmpty(organizationIdRoleParam)) {
            //先根据organizationId查询用户信息
            List<Long> organizationUserIds = relationUnilateralBaseService.list(new ObjectIdParam(organizationIdRoleParam.getOrganizationId(),
                    RelationTypeEnum.ORGANIZATION.intKey(), RelationModeEnum.REVERSE.intKey(), ProductTypeEnum.USER_ORGANIZATION.intKey()))
                    .stream().map(RelationDto::getMasterId).collect(Collectors.toList());
            List<Long> userIds = new ArrayList<>();
            if (!Util.isEmpty(organizationUserIds)) {
                //再依次查询该用的角色信息
                organizationUserIds.stream().forEach(e -> {
                    // Returns the ids of this member that hold the role. They are appended in
                    // member order, and the list does not de-duplicate.
                    List<Long> roleUserIds = relationUnilateralBaseService.findUserIdAndRoleId(
                            e, (long) RelationTypeEnum.USER.intKey(),
                            organizationIdRoleParam.getRoleId(),
                            (long) RelationTypeEnum.ROLE.intKey(),
                            ProductTypeEnum.USER_ROLE.intKey());
                    roleUserIds.stream().forEach(b -> userIds.add(b));
                });
            }
            //最后查询UserDetail信息
            if (!Util.isEmpty(userIds)) {
                userDetailDtos = userBusinessDao.listByUserIdAndKeyword(userIds, null);
            }
        }
        return userDetailDtos;
    }

    /**
     * Expands an area into its organizations and runs the single-organization role query for each
     * one. The organization ids are appended to the slave ids held by the encapsulation built by
     * invoke(), so every id in that collection is queried.
     */
    public List<UserDetailDto> listAreaCodeRoleId(AreaCodeRoleIdParam areaCodeRoleIdParam) {
        OrganizationIdRoleIdParam organizationIdRoleParam = new OrganizationIdRoleIdParam();
        organizationIdRoleParam.setRoleId(areaCodeRoleIdParam.getRoleId());
        RelationOrganizationRoleEncapsulation
                relationEncapsulation = new RelationOrganizationRoleEncapsulation(organizationIdRoleParam).invoke();
        List<OrganizationDto> organizationDtos = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(areaCodeRoleIdParam.getAreaCode()));
        organizationDtos.parallelStream().forEach(e -> {
            relationEncapsulation.getSlaveIds().add(e.getId());

        });
        //再依次查询各学校该角色的用户信息
        List<UserDetailDto> userDetailDtos = new ArrayList<>();
        // One OrganizationIdRoleIdParam is reused, with only its organization id reset each time.
        // This works because this forEach is sequential and each call finishes reading the param
        // before the next reset. Results are concatenated, so a user in two matching organizations
        // appears twice.
        relationEncapsulation.getSlaveIds().forEach(organizationId -> {
            organizationIdRoleParam.setOrganizationId(organizationId);
            userDetailDtos.addAll(listOrganizationIdRoleId(organizationIdRoleParam));
        });
        return userDetailDtos;
    }

    /**
     * Follows ROLE relations in reverse; the master id of each relation is a user id. The DAO is
     * skipped when the role has no users.
     */
    @Override
    public List<UserDetailDto> listUserDetailDtoByRoleId(long roleId) {
        List<RelationDto> relationDtos = relationUnilateralBaseService.list(roleId,
                RelationTypeEnum.ROLE.intKey(),
                ProductTypeEnum.USER_ROLE.intKey(),
                RelationModeEnum.REVERSE.intKey());
        List<Long> userIds = relationDtos.stream().map(p -> p.getMasterId()).collect(Collectors.toList());
        List<UserDetailDto> userDetailDtos = CollectionUtil.list();
        if (!Util.isEmpty(userIds)) {
            userDetailDtos = userBusinessDao.listByUserIdAndKeyword(userIds, null);
        }
        return userDetailDtos;
    }

    /**
     * The phone is encoded before the search so it can be compared against the stored form. The
     * caller's roleId is overwritten with TEACHER whatever it held.
     */
    @Override
    public Page<UserDetailDto> listTeacherSearchKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        transformPhoneNum(userSeachKeywordParam);

        userSeachKeywordParam.setRoleId(RoleTypeEnum.TEACHER.intKey());
        return listTeacherOrStudent(userSeachKeywordParam, page);
    }

    /**
     * Same flow as the teacher search, with roleId forced to STUDENT.
     */
    @Override
    public Page<UserDetailDto> listStudentSearchKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        transformPhoneNum(userSeachKeywordParam);
        userSeachKeywordParam.setRoleId(RoleTypeEnum.STUDENT.intKey());
        return listTeacherOrStudent(userSeachKeywordParam, page);
    }

    /**
     * Unlike teacher and student search, this skips school-id resolution and uses its own DAO
     * query driven by area type and keyword. Stored phones are still decoded on the way out.
     */
    @Override
    public Page<UserDetailDto> listParentSearchKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        userSeachKeywordParam.setRoleId(RoleTypeEnum.PARENT.intKey());
        //查询区域类型
        setAreaType(userSeachKeywordParam);
        transformPhoneNum(userSeachKeywordParam);
        List<UserDetailDto> userDetailDtos = userBusinessDao.listParentByAreaAndKeyword(userSeachKeywordParam, page);
        getUserMobilePhone(userDetailDtos);
        return page.setList(userDetailDtos);
    }

    /**
     * A caller-supplied non-zero roleId is used as is. Only when it is empty or 0 is the filter
     * replaced by the ids of every role of type BACK. No phone encoding or area type is applied
     * here.
     */
    @Override
    public Page<UserDetailDto> listManagerSearchKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        if(Util.isEmpty(userSeachKeywordParam.getRoleId()) || userSeachKeywordParam.getRoleId() == 0)
        {
            // filled from a parallel stream, so the set must be thread-safe
            Set<Long> roleIds = Collections.synchronizedSet(CollectionUtil.set());
            RoleSearchParam roleSearchParam = new RoleSearchParam();
            roleSearchParam.setType(UserRoleTypeEnum.BACK.intKey());
            List<RoleDto> listRoles = roleBaseService.listByType(roleSearchParam);
            listRoles.parallelStream().forEach(e->{
                roleIds.add(e.getId());
            });
            userSeachKeywordParam.setRoleIds(roleIds);
        }
        List<UserDetailDto> userDetailDtos = userBusinessDao.listManagerByKeyword(userSeachKeywordParam, page);
        return page.setList(userDetailDtos);
    }
    /**
     * Only the area type is derived before the DAO query; phones are neither encoded nor decoded.
     */
    @Override
    public Page<UserDetailDto> listFrontManagerSearchKeyword(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        setAreaType(userSeachKeywordParam);
        List<UserDetailDto> list = userBusinessDao.listFrontManagerSearchKeyword(userSeachKeywordParam, page);
        return page.setList(list);
    }

    /**
     * School ids come from the single schoolId when it is positive; otherwise they come from the
     * platform ids, which can give an empty set. Area type is set after the school ids, and every
     * returned phone is decoded before the list goes on the page.
     */
    private Page<UserDetailDto> listTeacherOrStudent(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        if (userSeachKeywordParam.getSchoolId() > 0) {
            Set<Long> schoolIds = CollectionUtil.set();
            schoolIds.add(userSeachKeywordParam.getSchoolId());
            userSeachKeywordParam.setSchoolIds(schoolIds);
        } else {
            Set<Long> schoolIds = getSchoolIds(userSeachKeywordParam);

            userSeachKeywordParam.setSchoolIds(schoolIds);
        }
        setAreaType(userSeachKeywordParam);
        List<UserDetailDto> userDetailDtos = userBusinessDao.listTeacherOrStudent(userSeachKeywordParam, page);
        getUserMobilePhone(userDetailDtos);
        return page.setList(userDetailDtos);
    }

    /**
     * Replaces the plain phone with its UserBindUtil.encode form in place, leaving an empty phone
     * untouched. Each caller invokes it once, since encoding an already-encoded value would change
     * it again.
     */
    private void transformPhoneNum(UserSeachKeywordParam userSeachKeywordParam) {
        if (!Util.isEmpty(userSeachKeywordParam.getMobilePhone())) {
            userSeachKeywordParam.setMobilePhone(UserBindUtil.encode(userSeachKeywordParam.getMobilePhone()));
        }
    }

    /**
     * Decodes in place on the returned DTOs, so the objects placed on the page carry plain phones.
     * Rows with an empty phone are skipped.
     */
    private void getUserMobilePhone(List<UserDetailDto> userDetailDtos) {
        userDetailDtos.stream().forEach(e -> {
            if (!Util.isEmpty(e.getMobilePhone())) {
                e.setMobilePhone(UserBindUtil.decode(e.getMobilePhone()));
            }
        });
    }

    /**
     * Derives the area type from trailing zeros. The checks run in order, and the later one wins.
     * Example: "123456" stays 3, "123400" becomes 2, and "120000" first becomes 2, then 1. An
     * empty areaCode leaves areaType unchanged.
     */
    private void setAreaType(UserSeachKeywordParam userSeachKeywordParam) {
        if (!Util.isEmpty(userSeachKeywordParam.getAreaCode())) {
            int areaType = 3;
            String areaCode = userSeachKeywordParam.getAreaCode();
            if (areaCode.endsWith("00")) {
                areaType = 2;
            }
            if (areaCode.endsWith("0000")) {
                areaType = 1;
            }
            userSeachKeywordParam.setAreaType(areaType);
        }
    }

    /**
     * A positive single platformId takes precedence, and its schools' ids are returned. Otherwise
     * the comma-separated platformIds string is split and the schools of each platform are merged
     * into one set, so shared schools collapse. For example, "3,7" gives the union for platforms 3
     * and 7. Long.valueOf does not trim, so an entry such as " 7" or a non-number throws
     * NumberFormatException. An empty string yields an empty set.
     */
    private Set<Long> getSchoolIds(UserSeachKeywordParam userSeachKeywordParam) {
        if (!Util.isEmpty(userSeachKeywordParam.getPlatformId()) && userSeachKeywordParam.getPlatformId() > 0) {
            return platformSchoolBizService.findBySchool(userSeachKeywordParam.getPlatformId())
                    .stream().map(e -> e.getId()).collect(Collectors.toSet());
        } else {
            Set<Long> schoolIds = CollectionUtil.set();
            if (!Util.isEmpty(userSeachKeywordParam.getPlatformIds())) {
                String[] platformIds = userSeachKeywordParam.getPlatformIds().split(",");
                if (!Util.isEmpty(platformIds)) {
                    for (String platformId : platformIds) {
                        schoolIds.addAll(platformSchoolBizService.findBySchool(Long.valueOf(platformId))
                                .stream().map(school -> school.getId())
                                .collect(Collectors.toSet()));
                    }
                }
            }
            return schoolIds;
        }
    }

    /**
     * 列出数管理员下的教师
     *
     * @param userSeachKeywordParam
     * @return
     */
    public List<OrganizationTeacherDto> listOrganizationTeacher(UserSeachKeywordParam userSeachKeywordParam) {
        // Returns null rather than an empty list when no teacher matches, so callers must check
        // for null. Otherwise each teacher's classes are loaded in parallel. Each task writes only
        // its own DTO.
        List<OrganizationTeacherDto> organizationTeacherDtos = userBusinessDao.listOrganizationTeacher(userSeachKeywordParam);
        if (Util.isEmpty(organizationTeacherDtos)) {
            return null;
        }
        organizationTeacherDtos.parallelStream().forEach(p -> {
            List<ClassDto> classDtos = userClassService.list4Class(new ObjectIdParam(
                            p.getUserId(),
                            RelationTypeEnum.USER.intKey(),
                            RelationModeEnum.POSITIVE.intKey(),
                            ProductTypeEnum.USER_CLASS.intKey())
            );
            p.setClassDtos(classDtos);
        });
        return organizationTeacherDtos;
    }

    @Override
    public Page<UserInfoDto> listTeacherAndManagerPage(UserSeachKeywordParam userSeachKeywordParam, Page page) {
        // Teachers get school info from UserCacheService, and every other role gets its user
        // scope. When the lookup finds nothing, the field stays unset instead of failing. The
        // stream is sequential, so the result keeps the DAO's order.
        List<UserInfoDto> result = CollectionUtil.list();
        List<UserDetailDto> userDetailDtos = userBusinessDao.listTeacherAndManagerPage(userSeachKeywordParam, page);
        if(!Util.isEmpty(userDetailDtos)) {
            userDetailDtos.stream().forEach(e -> {
                UserInfoDto userInfoDto = BeanTransferUtil.toObject(e, UserInfoDto.class);
                //如果为教师
                if (RoleTypeEnum.TEACHER.intKey() == userInfoDto.getRoleId()) {
                    //查询教师所属的学校信息
                    SchoolInfoDto schoolInfoDto = userCacheService.getSchoolInfo(userInfoDto.getUserId());
                    if (!Util.isEmpty(schoolInfoDto)) {
                        userInfoDto.setSchoolInfo(schoolInfoDto);
                    }
                } else {
                    //查询数管所属的机构信息
                    UserScopeDto userScopeDto = userScopeService.findUserScopeDtoByUserId(userInfoDto.getUserId());
                    if (!Util.isEmpty(userScopeDto)) {
                        userInfoDto.setUserScopeDto(userScopeDto);
                    }
                }
                result.add(userInfoDto);
            });
        }
        return page.setList(result);
    }

    /**
     * These last three are thin delegates. The caller's param or list goes straight to the DAO
     * without phone encoding, area type or school resolution.
     */
    @Override
    public List<UserSimpleDto> usersByParam(UserSeachKeywordParam searchParam) {
        return userBusinessDao.usersByParam(searchParam);
    }

    @Override
    public UserSimpleDto userByParam(UserSeachKeywordParam searchParam) {
        return userBusinessDao.userByParam(searchParam);
    }

    @Override
    public List<UserSimpleDto> userListByStudentNumberList(List<String> studentNumberList) {
        return userBusinessDao.userListByStudentNumberList(studentNumberList);
    }
}
