/*
 * Works out which module details a user may see, starting from the user's detail and roles. It
 * queries module details per role using the request's client type, app type and recommend flag,
 * keeping only use status 1. For students and teachers it keeps modules linked to the user's term
 * or to the OptionTypeEnum.ALL id, and teachers are further limited to modules linked to their
 * subjects or to that ALL id. Every result is then cut to modules linked to the chosen platform or
 * to the ALL id. A platform id of 0 on the request is overwritten with 1.
 */
package com.we.biz.module.service;

import com.we.base.common.enums.OptionTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.param.UserModuleListParam;
import com.we.base.module.service.IModuleDetailBaseService;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.biz.module.dto.PlatformModuleDto;
import com.we.biz.module.dto.SubjectModuleDto;
import com.we.biz.module.dto.TermModuleDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.dto.UserSubjectDto;
import com.we.biz.user.service.IGuardianChildService;
import com.we.biz.user.service.IUserDetailService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserSubjectService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * 用户可见的模块总入口 
 */
@Service
public class UserModuleService implements IUserModuleService {
    @Autowired
    private ITermModuleService termModuleService;
    @Autowired
    private ISubjectModuleService subjectModuleService;
    @Autowired
    private IOrganizationModuleService organizationModuleService;
    @Autowired
    private IUserDetailService userDetailService;
    @Autowired
    private IModuleDetailBaseService moduleDetailBaseService;
    @Autowired
    private IUserSubjectService userSubjectService;
    @Autowired
    private IUserOrganizationService userOrganizationService;
    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;
    @Autowired
    private IPlatformModuleService platformModuleService;
    @Autowired
    private IGuardianChildService guardianChildService;

    /**
     * Ids come back in list order; duplicate entries stay as duplicates.
     */
    public List<Long> getUserModuleIds(UserModuleListParam listParam) {
        List<ModuleDetailBizDto> list = list(listParam);
        return list.stream().map(p -> p.getId()).collect(Collectors.toList());
    }

    @Override
    public List<ModuleDetailBizDto> list(UserModuleListParam listParam) {
        // With roleListValid false, only the user's first role decides the result.
        return listByRole(listParam, false);
    }

    /**
     * Throws a business exception when the user has no roles. With roleListValid true, the modules
     * of every role are merged, so a module shared by two roles appears twice in detailBizDtoList
     * but only once in idLists.
     */
    public List<ModuleDetailBizDto> listByRole(UserModuleListParam listParam, boolean roleListValid) {
        UserInfoDto detail = userDetailService.detail(listParam.getUserId());
        List<RoleDto> roleList = detail.getRoleList();
        checkRole(roleList);
        // 未指定平台时默认使用平台1
        if (0 == listParam.getPlatformId()) {
            // This changes the caller's param object, not a copy.
            listParam.setPlatformId(1);
        }
        List<Long> idLists = null;
        ModuleDetailListParam moduleDetailListParam = null;
        List<ModuleDetailBizDto> detailBizDtoList = null;
        long roleId = roleList.get(0).getId();
        if (roleListValid) {
            idLists = new ArrayList<>();
            detailBizDtoList = new ArrayList<>();
            List<ModuleDetailBizDto> roleModuleList = null;
            for (RoleDto roleDto : roleList) {
                moduleDetailListParam = getModuleDetailListParam(listParam, roleDto.getId());
                roleModuleList = getModulesByRole(listParam, roleDto, moduleDetailListParam, detail);
                idLists.addAll(roleModuleList.stream().map(p -> p.getId()).collect(Collectors.toList()));
                detailBizDtoList.addAll(roleModuleList);
            }
            // Duplicate ids across roles are removed here; the merged entry list keeps its
            // duplicates.
            idLists = idLists.stream().distinct().collect(Collectors.toList());
        } else {
            moduleDetailListParam = getModuleDetailListParam(listParam, roleId);
            detailBizDtoList = getModulesByRole(listParam, roleList.get(0), moduleDetailListParam, detail);
            idLists = detailBizDtoList.stream().map(p -> p.getId()).distinct().collect(Collectors.toList());
        }
        idLists = filterPlatformModules(detail, listParam.getPlatformId(), idLists);
        // Ids are distinct and the platform filter only removes ids, so equal sizes mean no
        // duplicates and no removals. Example: entries A, A, B with ids A, B survive as A, A, B
        // through getFilterModules.
        if (detailBizDtoList.size() == idLists.size()) {
            return detailBizDtoList;
        }
        return getFilterModules(detailBizDtoList, idLists);
    }

    /**
     * 根据角色获取对应的模块
     */
    private List<ModuleDetailBizDto> getModulesByRole(UserModuleListParam listParam, RoleDto roleDto, ModuleDetailListParam moduleDetailListParam,
            UserInfoDto detail) {
        // A fresh query param is built for this role, so the argument's value is never read.
        moduleDetailListParam = getModuleDetailListParam(listParam, roleDto.getId());
        List<ModuleDetailBizDto> detailBizDtoList = moduleDetailBaseService.list(moduleDetailListParam);
        // 先查询所有模块（角色只要传递），然后根据用户详情信息，看一下使用身份有无
        if (roleDto.getId() == RoleTypeEnum.STUDENT.intKey() || roleDto.getId() == RoleTypeEnum.TEACHER.intKey()) {
            checkDetail(detail);
            List<Long> idLists = detailBizDtoList.stream().map(p -> p.getId()).collect(Collectors.toList());
            idLists = filterTermModuls(detail, idLists);
            idLists = filterSubjectModules(detail, roleDto.getId(), idLists);
            return getFilterModules(detailBizDtoList, idLists);
        }
        return detailBizDtoList;
    }

    /**
     * Keeps entries whose id is in idLists, in their original order and with duplicates. An empty
     * or null idLists gives an empty list. Each contains call scans the whole list.
     */
    private List<ModuleDetailBizDto> getFilterModules(List<ModuleDetailBizDto> detailBizDtoList, List<Long> idLists) {
        List<ModuleDetailBizDto> filterList = CollectionUtil.list();
        if (!Util.isEmpty(idLists)) {
            for (int i = 0; i < detailBizDtoList.size(); i++) {
                if (idLists.contains(detailBizDtoList.get(i).getId())) {
                    filterList.add(detailBizDtoList.get(i));
                }
            }
        }
        return filterList;
    }

    // 根据科目筛模块
    private List<Long> filterSubjectModules(UserInfoDto detail, long roleId, List<Long> idLists) {
        // An empty id list, or any non-teacher role, is returned unchanged without loading
        // subjects.
        if (!Util.isEmpty(idLists) && roleId == RoleTypeEnum.TEACHER.intKey()) {
            List<Long> subjectModuleIds = getSubjectModuleIds(detail.getUserId());
            idLists = idLists.stream().filter(item -> subjectModuleIds.contains(item)).collect(Collectors.toList());
        }
        return idLists;
    }

    // 根据学段筛选模块
    private List<Long> filterTermModuls(UserInfoDto detail, List<Long> idLists) {
        // An empty id list is returned without looking up term modules.
        if (!Util.isEmpty(idLists)) {
            List<Long> termModuleIds = getTermModuleIds(detail);
            idLists = idLists.stream().filter(item -> termModuleIds.contains(item)).collect(Collectors.toList());
        }
        return idLists;
    }

    // 根据系统标识筛选模块
    private List<Long> filterPlatformModules(UserInfoDto detail, long platformId, List<Long> idLists) {
        // A null list becomes empty, so the stream below works and the result is empty.
        if (Util.isEmpty(idLists)) {
            idLists = new ArrayList<>();
        }
        SchoolInfoDto schoolInfoDto = detail.getSchoolInfo();
        // A user with no school falls back to the school of the selected child. A child id of 0 or
        // less leaves no school, so the requested platform is kept.
        if (Util.isEmpty(schoolInfoDto)) {
            long childId = guardianChildService.getSelectedChild(detail.getUserId());
            if (childId > 0) {
                schoolInfoDto = userOrganizationService.getSchoolByUserId(childId);
            }
        }
        if (!Util.isEmpty(schoolInfoDto)) {
            List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listBySchoolId(schoolInfoDto.getId());
            // Only a school linked to exactly one platform overrides the requested id; zero or
            // several links keep it. Example: request 1 and a school linked only to platform 3
            // gives platform 3.
            if (!Util.isEmpty(platformSchoolDtos) && 1 == platformSchoolDtos.size()) {
                platformId = platformSchoolDtos.get(0).getPlatformId();
            }
        }
        List<PlatformModuleDto> platformModuleDtos = platformModuleService.list(platformId,
                RelationModeEnum.POSITIVE.intKey());
        List<Long> platformModuleIds = platformModuleDtos.stream().map(p -> p.getModuleDetailId())
                .collect(Collectors.toList());
        // Modules linked under the ALL id are allowed on every platform.
        platformModuleDtos = platformModuleService.list(OptionTypeEnum.ALL.intKey(),
                RelationModeEnum.POSITIVE.intKey());
        platformModuleIds.addAll(platformModuleDtos.stream().map(p -> p.getModuleDetailId())
                .collect(Collectors.toList()));
        idLists = idLists.stream().filter(item -> platformModuleIds.contains(item)).collect(Collectors.toList());
        return idLists;
    }

    private ModuleDetailListParam getModuleDetailListParam(UserModuleListParam listParam, long roleId) {
        ModuleDetailListParam moduleDetailListParam = new ModuleDetailListParam();
        moduleDetailListParam.setRoleId(roleId);
        List<Integer> clientTypes = CollectionUtil.list();
        clientTypes.add(listParam.getClientType());
        moduleDetailListParam.setClientTypes(clientTypes);
        moduleDetailListParam.setAppType(listParam.getAppType());
        // Only module details with use status 1 are requested.
        moduleDetailListParam.setUseStatus(1);
        moduleDetailListParam.setRecommend(listParam.getRecommend());
        return moduleDetailListParam;
    }

    // 获取学段的模块id
    private List<Long> getTermModuleIds(UserInfoDto detail) {
        // Collects module ids for the user's term and for the ALL id. The list may hold
        // duplicates, which do no harm to the contains checks.
        List<TermModuleDto> termModuleDtos = termModuleService.list(detail.getTermId(),
                RelationModeEnum.POSITIVE.intKey());// 指定学段的模块
        List<Long> termModuleIds = termModuleDtos.stream().map(p -> p.getModuleDetailId()).collect(Collectors.toList());
        termModuleDtos = termModuleService.list(OptionTypeEnum.ALL.intKey(), RelationModeEnum.POSITIVE.intKey());// 通用模块
        termModuleIds.addAll(termModuleDtos.stream().map(p -> p.getModuleDetailId()).collect(Collectors.toList()));
        return termModuleIds;
    }

    // 获取科目的模块id
    private List<Long> getSubjectModuleIds(long userId) {
        // Finds the user's subjects through the USER_SUBJECT relation. It gathers and dedupes the
        // modules of each subject, then appends the modules under the ALL id without deduping
        // them.
        List<UserSubjectDto> userSubjectDtoList = userSubjectService.list(new ObjectIdParam(userId,
                RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ProductTypeEnum.USER_SUBJECT.intKey()));
        List<SubjectModuleDto> subjectModuleDtoList = CollectionUtil.list();
        userSubjectDtoList.stream().forEach(p -> {
            List<SubjectModuleDto> subjectModules = subjectModuleService.list(p.getSubjectId(),
                    RelationModeEnum.POSITIVE.intKey());
            subjectModuleDtoList.addAll(subjectModules);
        });
        List<Long> collect = subjectModuleDtoList.stream().map(p -> p.getModuleDetailId()).distinct()
                .collect(Collectors.toList());
        // 查询通用科目的模块id
        List<SubjectModuleDto> list = subjectModuleService.list(OptionTypeEnum.ALL.intKey(),
                RelationModeEnum.POSITIVE.intKey());
        collect.addAll(list.stream().map(p -> p.getModuleDetailId()).collect(Collectors.toList()));
        return collect;
    }

    private void checkRole(List<RoleDto> roleList) {
        if (Util.isEmpty(roleList)) {
            throw ExceptionUtil.bEx("用户信息不全，没有角色信息");
        }
    }

    private void checkDetail(UserInfoDto detail) {
        // A term id of 0 counts as missing term information.
        if (detail.getTermId() == 0) {
            throw ExceptionUtil.bEx("用户信息不全，没有学段信息");
        }
    }
}
