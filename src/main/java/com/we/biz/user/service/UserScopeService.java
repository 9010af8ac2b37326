/*
 * Turns a user's scope records into region hierarchies, school lists and organization ids, and
 * counts organizations, classes, teachers and students for a region or a school. The scope-based
 * methods start from scopeBaseService.listByUserId. Each scope record either carries its own area
 * code, read by its type as province, city or area, or names one organization that is fetched by
 * id. The statistics methods gather classes, collect per-class student and teacher ids through
 * userClassService, remove duplicates and report the sizes. The only state is the injected
 * services; the class is annotated for the "userDataSource" data source.
 */
package com.we.biz.user.service;

import com.we.base.area.dto.AreaDto;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.enums.ClassProductTypeEnum;
import com.we.base.classes.param.ClassNameOrganizationIdParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.enums.SchoolTypeEnum;
import com.we.base.organization.param.AreaCodeSchoolTypeParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.service.IScopeBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.enums.ScopeEnum;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.user.dao.RelationExtendDao;
import com.we.biz.user.dto.ClassStatisticsDto;
import com.we.biz.user.dto.OrganizationStatisticsDto;
import com.we.biz.user.dto.UserClassDetailDto;
import com.we.biz.user.dto.UserOrganizationDto;
import com.we.biz.user.dto.UserScopeDto;
import com.we.biz.user.dto.UserScopeInfoDto;
import com.we.biz.user.param.UserSchoolTermSubjectParam;
import com.we.biz.user.param.UserScopeTermSubjectParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Service
@Primary
@DataSource("userDataSource")
public class UserScopeService implements IUserScopeService {
    @Autowired
    private IScopeBaseService scopeBaseService;
    @Autowired
    private IAreaBaseService areaBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    /**
     * Used only by findTeacherByTermSubjectScope.
     */
    @Autowired
    private RelationExtendDao relationExtendDao;

    /**
     * Source of the per-class student and teacher id lists used by the statistics and detail
     * methods.
     */
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    /**
     * 查询授课信息(区域或学校名字)
     */
    public List<UserScopeInfoDto> findUserScopeByUserId(long userId) {
        // One entry is added per scope that resolves to an area code, in scope order. Scopes
        // without one are skipped.
        List<UserScopeInfoDto> userScopeInfoDtoList = CollectionUtil.list();
        List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);
        scopeDtoList.stream().forEach(scopeDto -> {
            UserScopeInfoDto userScopeInfoDto = new UserScopeInfoDto();
            int scopeType = scopeDto.getType();
            // A scope's own area code wins. Only when it has none are the organization's area code
            // and name used, so schoolName is filled only in that branch and stays null for scopes
            // that carry a code.
            String areaCode = "";
            String schoolName = null;
            if (!Util.isEmpty(scopeDto.getAreaCode())) {
                areaCode = scopeDto.getAreaCode();
            } else {
                OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
                areaCode = organizationDto.getAreaCode();
                schoolName = organizationDto.getName();
            }
            // Inside forEach, return only skips this scope. Scopes with no resolvable area code
            // are dropped from the result rather than failing the call.
            if (Util.isEmpty(areaCode)) {
                return;
            }
            AreaDto areaDto = areaBaseService.get(areaCode);
            // Ancestors are found through parent codes: a CITY scope needs one extra lookup (its
            // province), and an AREA scope needs two (area to city, then city to province). The
            // levels above the scope's own level stay unset for PROVINCE.
            if (scopeType == ScopeEnum.PROVINCE.intKey()) {
                userScopeInfoDto.setProvinceArea(areaDto);
            } else if (scopeType == ScopeEnum.CITY.intKey()) {
                AreaDto provinceAreaDto = areaBaseService.get(areaDto.getParentCode());
                userScopeInfoDto.setProvinceArea(provinceAreaDto);
                userScopeInfoDto.setCityArea(areaDto);
            } else if (scopeType == ScopeEnum.AREA.intKey()) {
                AreaDto cityAreaDto = areaBaseService.get(areaDto.getParentCode());
                AreaDto provinceAreaDto = areaBaseService.get(cityAreaDto.getParentCode());
                userScopeInfoDto.setProvinceArea(provinceAreaDto);
                userScopeInfoDto.setCityArea(cityAreaDto);
                userScopeInfoDto.setArea(areaDto);
            } else {
                AreaDto schoolAreaDto = new AreaDto();
                schoolAreaDto.setCode(areaDto.getCode());
                schoolAreaDto.setAppId(scopeDto.getOrganizationId());
                schoolAreaDto.setName(schoolName);
                userScopeInfoDto.setSchoolArea(schoolAreaDto);
            }
            userScopeInfoDto.setScopeEnum(ScopeEnum.getByValue(scopeType));
            userScopeInfoDtoList.add(userScopeInfoDto);
        });
        return userScopeInfoDtoList;
    }

    /**
     * 查询授课学校列表
     */
    public List<OrganizationDto> findScopeOrganizationByUserId(long userId) {
        // Results are appended without removing duplicates. A user with both a province scope and
        // a city scope inside it gets the city's organizations twice.
        List<OrganizationDto> organizationList = CollectionUtil.list();
        List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);
        scopeDtoList.stream().forEach(scopeDto -> {
            int scopeType = scopeDto.getType();
            String areaCode = "";
            if (!Util.isEmpty(scopeDto.getAreaCode())) {
                areaCode = scopeDto.getAreaCode();
                // Province and city scopes match by area-code prefix: for a code 123456, PROVINCE
                // searches with "12" and CITY with "1234". The code must be at least 2 or 4
                // characters long, or substring throws.
                if (scopeType == ScopeEnum.PROVINCE.intKey()) {
                    List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(new OrganizationListAreaCodeParam(areaCode.substring(0, 2)));
                    organizationList.addAll(organizationDtoList);
                } else if (scopeType == ScopeEnum.CITY.intKey()) {
                    List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(new OrganizationListAreaCodeParam(areaCode.substring(0, 4)));
                    organizationList.addAll(organizationDtoList);
                } else {
                    List<OrganizationDto> organizationDtoList = organizationBaseService.listByAreaCode(new OrganizationListAreaCodeParam(areaCode));
                    organizationList.addAll(organizationDtoList);
                }
            } else {
                // A scope without an area code contributes exactly its one organization.
                OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
                organizationList.add(organizationDto);
            }
        });
        return organizationList;
    }

    /**
     * 查询授权
     */
    public List<Long> findScopeOrganizationIdByUserId(long userId) {
        List<Long> organizationIdList = CollectionUtil.list();
        // Ids keep the order and duplicates of findScopeOrganizationByUserId, because each id is
        // read from the full organization list.
        for (OrganizationDto organizationDto : findScopeOrganizationByUserId(userId)) {
            organizationIdList.add(organizationDto.getId());
        }
        return organizationIdList;
    }

    /**
     * 查询用户范围Dto
     */
    @Override
    public UserScopeDto findUserScopeDtoByUserId(long userId) {
        UserScopeDto userScopeDto = new UserScopeDto();
        List<ScopeDto> scopeDtoList = scopeBaseService.listByUserId(userId);
        List<AreaDto> provinceAreaDtoList = CollectionUtil.list();
        List<AreaDto> cityAreaDtoList = CollectionUtil.list();
        List<AreaDto> areaDtoList = CollectionUtil.list();
        List<OrganizationDto> organizationList = CollectionUtil.list();
        scopeDtoList.stream().forEach(scopeDto -> {
            int scopeType = scopeDto.getType();
            String areaCode = scopeDto.getAreaCode();
            // Area-coded scopes are sorted into three lists by type. An area-coded scope of any
            // other type is looked up but added nowhere. Scopes without a code go to
            // organizationList, whatever their type.
            if (!Util.isEmpty(areaCode)) {
                AreaDto areaDto = areaBaseService.get(areaCode);
                if (scopeType == ScopeEnum.PROVINCE.intKey()) {
                    provinceAreaDtoList.add(areaDto);
                } else if (scopeType == ScopeEnum.CITY.intKey()) {
                    cityAreaDtoList.add(areaDto);
                } else if (scopeType == ScopeEnum.AREA.intKey()) {
                    areaDtoList.add(areaDto);
                }
            } else {
                OrganizationDto organizationDto = organizationBaseService.get(scopeDto.getOrganizationId());
                organizationList.add(organizationDto);
            }
        });
        // All four lists are always set, so callers get empty lists rather than null when the user
        // has no scopes of a level.
        userScopeDto.setProvinceAreaList(provinceAreaDtoList);
        userScopeDto.setCityAreaList(cityAreaDtoList);
        userScopeDto.setAreaList(areaDtoList);
        userScopeDto.setOrganizationList(organizationList);
        return userScopeDto;
    }

    public List<UserOrganizationDto> findTeacherByTermSubjectScope(UserScopeTermSubjectParam userScopeTermSubjectParam) {
        // Copies the request into the DAO's own parameter type before delegating; the query itself
        // lives in the DAO.
        return relationExtendDao.findTeacherByTermSubjectScope(BeanTransferUtil.toObject(userScopeTermSubjectParam, UserSchoolTermSubjectParam.class));
    }

    /**
     * 统计单位下的数量
     */
    public OrganizationStatisticsDto statisticalOrganizationAmount(OrganizationListAreaCodeParam organizationListAreaCodeParam) {
        String areaCode = organizationListAreaCodeParam.getAreaCode();
        OrganizationStatisticsDto organizationStatisticsDto = new OrganizationStatisticsDto();
        // Organizations are counted with the prefix-style findLikeAreaCode using the caller's
        // parameter as given. Classes come from listByScope with the same area code and a null
        // second argument.
        List<OrganizationDto> organizationDtoList = organizationBaseService.findLikeAreaCode(organizationListAreaCodeParam);
        List<ClassDto> classDtoList = classBaseService.listByScope(new ClassScopeParam(organizationListAreaCodeParam.getAreaCode(), null));
        List<Long> studentIdList = CollectionUtil.list();
        List<Long> teacherIdList = CollectionUtil.list();
        // Two lookups are made per class. Ids accumulate with repeats, because one user can belong
        // to several classes.
        classDtoList.stream().forEach(classDto -> {
            studentIdList.addAll(userClassService.list4Student(classDto.getId()));
            teacherIdList.addAll(userClassService.list4Teacher(classDto.getId()));
        });
        // distinct makes a user in several classes count once. For example, student ids [5, 5, 7]
        // from two classes give studentAmount 2. When a list is empty its setter is never called,
        // so that amount keeps the DTO's default value.
        if (studentIdList.size() > 0 || teacherIdList.size() > 0) {
            List<Long> teacherList = teacherIdList.stream().distinct().collect(Collectors.toList());
            if (teacherList.size() > 0) {
                organizationStatisticsDto.setTeacherAmount(teacherList.size());
            }
            List<Long> studentList = studentIdList.stream().distinct().collect(Collectors.toList());
            if (studentList.size() > 0) {
                organizationStatisticsDto.setStudentAmount(studentList.size());
            }
        }
        // Each school-type count is a separate query through countListyBySchoolType, 14 in all.
        // They use listByAreaCodeAndSchoolType, not the findLikeAreaCode query behind
        // organizationAmount.
        organizationStatisticsDto.setOrganizationAmount(organizationDtoList.size());
        organizationStatisticsDto.setKindergartenAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.KINDERGARTEN.intKey()));
        organizationStatisticsDto.setBlindmanAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.BLINDMAN.intKey()));
        organizationStatisticsDto.setDeafAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.DEAF.intKey()));
        organizationStatisticsDto.setHighschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.HIGHSCHOOL.intKey()));
        organizationStatisticsDto.setMiddleAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.MIDDLE.intKey()));
        organizationStatisticsDto.setNineyearAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.NINEYEAR.intKey()));
        organizationStatisticsDto.setOtherspecialAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.OTHERSPECIAL.intKey()));
        organizationStatisticsDto.setPrimaryAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PRIMARY.intKey()));
        organizationStatisticsDto.setPrimaryschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PRIMARYSCHOOL.intKey()));
        organizationStatisticsDto.setProfessionmiddleAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.PROFESSIONMIDDLE.intKey()));
        organizationStatisticsDto.setRetardedAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.RETARDED.intKey()));
        organizationStatisticsDto.setSeniorhighschoolAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.SENIORHIGHSCHOOL.intKey()));
        organizationStatisticsDto.setTwelveyearAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.TWELVEYEAR.intKey()));
        organizationStatisticsDto.setWorkstudyAmount(countListyBySchoolType(areaCode, SchoolTypeEnum.WORKSTUDY.intKey()));
        return organizationStatisticsDto;
    }

    /**
     * 查询班级下的数量
     */
    public ClassStatisticsDto statisticalClassAmount(long organizationId) {
        ClassStatisticsDto classStatisticsDto = new ClassStatisticsDto();
        List<ClassDto> classDtoList = classBaseService.listByOrganizationId(new ClassOrganizationIdParam(organizationId));
        List<Long> studentIdList = CollectionUtil.list();
        List<Long> teacherIdList = CollectionUtil.list();
        List<ClassDto> administrativeList = CollectionUtil.list();
        List<ClassDto> didacticalList = CollectionUtil.list();
        // Classes are split by product type. Classes of any other type appear only in classAmount,
        // so administrativeAmount plus didacticalAmount can be less than classAmount.
        classDtoList.stream().forEach(classDto -> {
            if (classDto.getProductType() == ClassProductTypeEnum.ADMINISTRATIVE.intKey()) {
                administrativeList.add(classDto);
            } else if (classDto.getProductType() == ClassProductTypeEnum.DIDACTICAL.intKey()) {
                didacticalList.add(classDto);
            }
            studentIdList.addAll(userClassService.list4Student(classDto.getId()));
            teacherIdList.addAll(userClassService.list4Teacher(classDto.getId()));
        });
        // Same dedup rule as the organization statistics: a teacher in three classes counts once.
        // Amounts are left at the DTO default when no ids were found.
        if (studentIdList.size() > 0 || teacherIdList.size() > 0) {
            List<Long> studentList = studentIdList.stream().distinct().collect(Collectors.toList());
            if (studentList.size() > 0) {
                classStatisticsDto.setStudentAmount(studentList.size());
            }
            List<Long> teacherList = teacherIdList.stream().distinct().collect(Collectors.toList());
            if (teacherList.size() > 0) {
                classStatisticsDto.setTeacherAmount(teacherList.size());
            }
        }
        classStatisticsDto.setClassAmount(classDtoList.size());
        classStatisticsDto.setAdministrativeAmount(administrativeList.size());
        classStatisticsDto.setDidacticalAmount(didacticalList.size());
        return classStatisticsDto;
    }


    /**
     * 查询班级人员详细信息
     */
    public List<UserClassDetailDto> findStudentClassDetailByOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam) {
        List<UserClassDetailDto> userClassDetailDtoList = CollectionUtil.list();
        List<ClassDto> classDtos = classBaseService.listByNameAndOrganizationId(classNameOrganizationIdParam);
        // One entry per matching class, in the order listByNameAndOrganizationId returns. A class
        // with no students still appears, with an empty user list.
        classDtos.stream().forEach(classDto -> {
            UserClassDetailDto userClassDetailDto = new UserClassDetailDto();
            userClassDetailDto.setClassId(classDto.getId());
            userClassDetailDto.setClassName(classDto.getName());
            List<Long> list4Student = userClassService.list4Student(classDto.getId());
            List<UserDetailDto> userDtoList = CollectionUtil.list();
            // Each student's detail is fetched with its own call, so a class of 40 students costs
            // 40 lookups. The results are added in the order list4Student returns.
            list4Student.stream().forEach(userId -> {
                UserDetailDto userDetailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(userId));
                userDtoList.add(userDetailDto);
            });
            userClassDetailDto.setUserList(userDtoList);
            userClassDetailDtoList.add(userClassDetailDto);
        });
        return userClassDetailDtoList;
    }

    /**
     * 查询班级教职人员详细信息
     */
    public List<UserClassDetailDto> findTeacherClassDetailByOrganizationId(ClassNameOrganizationIdParam classNameOrganizationIdParam) {
        List<UserClassDetailDto> userClassDetailDtoList = CollectionUtil.list();
        List<ClassDto> classDtos = classBaseService.listByNameAndOrganizationId(classNameOrganizationIdParam);
        // Mirrors the student variant, but fills each class's user list from list4Teacher. Classes
        // without teachers get an empty list.
        classDtos.stream().forEach(classDto -> {
            UserClassDetailDto userClassDetailDto = new UserClassDetailDto();
            userClassDetailDto.setClassId(classDto.getId());
            userClassDetailDto.setClassName(classDto.getName());
            List<Long> list4Teacher = userClassService.list4Teacher(classDto.getId());
            List<UserDetailDto> userDtoList = CollectionUtil.list();
            // One detail lookup per teacher id. A teacher in several matching classes is fetched
            // and listed once per class.
            list4Teacher.stream().forEach(userId -> {
                UserDetailDto userDetailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(userId));
                userDtoList.add(userDetailDto);
            });
            userClassDetailDto.setUserList(userDtoList);
            userClassDetailDtoList.add(userClassDetailDto);
        });
        return userClassDetailDtoList;
    }

    /**
     * Wraps the single school type in a one-element list, because the organization query takes a
     * list of types. It returns only the size of the matched organization list, boxed as Integer.
     */
    private Integer countListyBySchoolType(String areaCode, int schoolType) {
        return organizationBaseService.listByAreaCodeAndSchoolType(new AreaCodeSchoolTypeParam(areaCode, CollectionUtil.list(schoolType))).size();
    }
}
