/*
 * Works out which platform, and which pictures, a user should see. It traces the user to a school
 * through userOrganizationService, or to the selected child's school when needed, and from that
 * school to its bound platforms. When exactly one platform is bound to the school, that platform
 * is chosen. When two are bound, the chosen platform is the caller's platformId, but only if it is
 * one of the two. getPlatformByUserId returns that platform's info, while getPicturesByUserId uses
 * the same choice to intersect role pictures with platform pictures.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.param.PictureRoleSearchParam;
import com.we.base.platform.param.PlatformPictureSearchParam;
import com.we.base.platform.service.IPictureInfoBaseService;
import com.we.base.platform.service.IPictureRoleBaseService;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformInfoBaseService;
import com.we.base.platform.service.IPlatformPictureBaseService;
import com.we.base.platform.service.IPlatformSchoolBaseService;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:  用户平台服务</p>
 */
@Service
@DataSource(value = "userDataSource")
public class UserPlatformService implements IUserPlatformService {

    @Autowired
    private IUserOrganizationService userOrganizationService;

    @Autowired
    private IPlatformSchoolBaseService platformSchoolBaseService;

    @Autowired
    private IPlatformInfoBaseService platformInfoBaseService;

    @Autowired
    private IPictureRoleBaseService pictureRoleBaseService;

    @Autowired
    private IPlatformPictureBaseService platformPictureBaseService;

    @Autowired
    private IPictureInfoBaseService pictureInfoBaseService;

    @Autowired
    private IPlatformBaseService platformBaseService;

    @Autowired
    private IGuardianChildService guardianChildService;

    /**
     * Returns the platform info for the user's school, falling back to the caller's platformId
     * only when no school can be found for the user or the selected child.
     */
    public PlatformInfoDto getPlatformByUserId(long userId, long platformId) {
        PlatformInfoDto platformInfoDto = new PlatformInfoDto();
        /**
         * 根据用户id获取关联的学校
         */
        SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(userId);

        // The child fallback runs for any user without a school, not only parents, because the
        // check is on the school lookup result rather than on a role.
        if (Util.isEmpty(schoolInfoDto)) {
            /**
             * 如果是家长角色，根据监护人id、获取选中孩子的学校
             */
            long childId = guardianChildService.getSelectedChild(userId);
            schoolInfoDto = userOrganizationService.getSchoolByUserId(childId);
        }

        /**
         * 根据学校id获取平台信息，如果没有关联学校则显示传入的平台
         */
        if (Util.isEmpty(schoolInfoDto)) {
            // With no school at all, the caller's platform is returned as is, without checking any
            // school binding.
            return platformInfoBaseService.listByPlatform(platformId);
        }

        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listBySchoolId(schoolInfoDto.getId());

        /**
         * 如果学校的等级为一条，就显示学校为一条的平台
         */
        if (!Util.isEmpty(platformSchoolDtos) && 1 == platformSchoolDtos.size()) {
            // A single binding wins regardless of the platformId passed in; for example, bound
            // platform 7 with platformId 3 still yields platform 7.
            platformInfoDto = platformInfoBaseService.listByPlatform(platformSchoolDtos.get(0).getPlatformId());
        }

        /**
         * 如果学校的等级为二条，就显示与传入 platformId 匹配的平台
         */
        if (!Util.isEmpty(platformSchoolDtos) && 2 == platformSchoolDtos.size()) {
            // With two bindings, a platform is loaded only if one binding equals platformId; for
            // example, bindings 3 and 7 with platformId 3 load platform 3.
            for (PlatformSchoolDto platformSchoolDto:platformSchoolDtos){
                if (platformId == platformSchoolDto.getPlatformId()) {
                    platformInfoDto = platformInfoBaseService.listByPlatform(platformId);
                    break;
                }
            }
        }
        // When no binding is found, when there are three or more, or when two exist and neither
        // matches, this is the empty DTO created at the start, not null.
        return platformInfoDto;
    }

    /**
     * Returns the pictures that are both granted to roleId and attached to the chosen platform in
     * state 2, or null when none qualify.
     */
    public List<PictureInfoDto> getPicturesByUserId(long userId, long roleId, long platformId) {
        /**
         * 根据roleId查询所有的图片id，无过滤条件
         */
        PictureRoleSearchParam roleParam=new PictureRoleSearchParam();
        roleParam.setRoleId(roleId);
        // Role pictures are collected first, with no platform filter, and are used later as the
        // membership set for the intersection.
        List<Long> rolePictures= pictureRoleBaseService.listByParam(roleParam).stream().map(e->e.getPictureId()).collect(Collectors.toList());

        long schoolId=0L;
        SchoolInfoDto schoolInfoDto;
        // The parent case is chosen by comparing roleId with the PARENT key, so here the selected
        // child's school is used even when the guardian has a school of their own.
        if (RoleTypeEnum.PARENT.intKey()==roleId){
            /**
             * 如果是家长角色，根据监护人id、获取选中孩子的学校
             */
            long childId = guardianChildService.getSelectedChild(userId);
            schoolInfoDto=userOrganizationService.getSchoolByUserId(childId);
        }else {
            schoolInfoDto=userOrganizationService.getSchoolByUserId(userId);
        }
        //没有关联学校时按学校 0 查询
        if (!Util.isEmpty(schoolInfoDto)) {
            schoolId=schoolInfoDto.getId();
        }
        /**
         * 根据学校id获取学校绑定的所有平台
         */
        List<PlatformSchoolDto> platformSchoolDtos = platformSchoolBaseService.listBySchoolId(schoolId);
        // 0 marks "no platform chosen yet"; the fallback below relies on that sentinel.
        long platform=0L;

        if (!Util.isEmpty(platformSchoolDtos) && 1 == platformSchoolDtos.size()){
            platform = platformSchoolDtos.get(0).getPlatformId();
        }
        if (!Util.isEmpty(platformSchoolDtos) && 2 == platformSchoolDtos.size()) {
            for (PlatformSchoolDto platformSchoolDto:platformSchoolDtos){
                if (platformId == platformSchoolDto.getPlatformId()) {
                    platform=platformSchoolDto.getPlatformId();
                    break;
                }
            }
        }

        /**
         * 学校未匹配到平台时，使用前台传入的 platformId
         */
        if (0 == platform) {
            // Reached when the school has no binding, three or more bindings, or two bindings that
            // do not match; for example, bindings 3 and 7 with platformId 5 query platform 5.
            platform = platformId;

        }
        /**
         * 根据 platformId 查询平台关联的图片 pictureId，加上过滤条件state
         */
        PlatformPictureSearchParam platformParam=new PlatformPictureSearchParam();
        // Only pictures of the chosen platform with state 2 are fetched.
        platformParam.setPlatformId(platform);
        platformParam.setState(2);
        List<Long> platformPictures = platformPictureBaseService.listByParam(platformParam).stream().map(e -> e.getPictureId()).collect(Collectors.toList());
        /**
         * 将两次 pictureId 进行一次交集的查询处理，符合条件的作为业务数据
         */
        List<Long> result = platformPictures.stream().filter(e -> rolePictures.contains(e)).collect(Collectors.toList());
        // An empty intersection returns null rather than an empty list, so callers must check for
        // null.
        if (Util.isEmpty(result)) {
            return null;
        }
        /**
         * 根据交集后的图片id，获取完整的图片信息
         */
        List<PictureInfoDto> list=CollectionUtil.list(new PictureInfoDto[0]);
        // Each id costs one pictureInfoBaseService.get call, and the output keeps the order of the
        // platform's picture list.
        result.forEach(e->list.add(pictureInfoBaseService.get(e)));
        return list;
    }
}
