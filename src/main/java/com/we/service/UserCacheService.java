/*
 * Spring service that looks up users, classes, schools and roles, and caches the results in two
 * ways. The first way is a manual Redis read-through: RedisUtil reads a "key4_..." prefix with the
 * id appended, and on an empty read the method calls the backing service and writes the result
 * back as JSON. The second way is Spring's @Cacheable under the "user#1800" and "user_class#1800"
 * regions. getUserOfficialClass builds on list4Class, and list4ClassStudentDtos chains
 * list4ClassStudent into getUserDetailDtos. delUserDetailCacheByUserId clears only the user-detail
 * Redis key.
 */
package com.we.service;

import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserDetailService;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.biz.user.service.IUserRoleService;
import com.we.core.common.util.ArrayUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;
import com.we.core.redis.IRedisDao;
import com.we.core.web.annotation.NotValid;
import com.we.util.RedisUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class UserCacheService {

    @Autowired
    private IRedisDao redisDao;

    @Autowired
    private IUserDetailService userDetailService;

    @Autowired
    private IUserClassService userClassService;

    @Autowired
    private IUserOrganizationService userOrganizationService;

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private IUserRoleService userRoleService;

    public Long[] getUserClass(Long userId) {
        // A null or empty id returns null rather than an empty array, so callers must check for
        // null.
        if (Util.isEmpty(userId)) {
            return null;
        }
        Long[] ids = null;
        List<Long> list = null;
        // The prefix and id are joined with no separator, e.g. userId 42 gives
        // "key4_userclass_ids42", which is distinct from list4Class's "key4_userclass42".
        String key = "key4_userclass_ids".concat(String.valueOf(userId));
        list = RedisUtil.getObjectListValue(redisDao, key, Long.class);
        if (!Util.isEmpty(list)) {
            ids = new Long[list.size()];
            list.toArray(ids);
            return ids;
        }
        // Only reached when the cached list reads as empty, so users with no classes go to the
        // service each time.
        long[] idList = userClassService.getClassId(userId);
        List<Long> finalList = new ArrayList<Long>();
        // Each primitive long is boxed so the list can be copied into the Long[] result.
        for (long id : idList) {
            finalList.add(id);
        }
        // With no classes, ids stays null, yet the empty list is still written to Redis below.
        if (!Util.isEmpty(finalList)) {
            ids = new Long[finalList.size()];
            finalList.toArray(ids);
        }
        RedisUtil.setKeyValue(redisDao, key, JsonUtil.toJson(finalList));
        return ids;
    }

    /**
     * Unlike getUserClass, this returns a List and relies on Spring's cache, keyed e.g.
     * "classIdsByUser:42"; a user with no classes gets null.
     */
    @Cacheable(value = "user#1800", key = "'classIdsByUser:'+ #userId")
    public List<Long> classIdsByUser(long userId)
    {
        long[] classIds = userClassService.getClassId(userId);
        if(!Util.isEmpty(classIds) && classIds.length>0)
        {
            return ArrayUtil.array2List(classIds);
        }
        return null;
    }

    /**
     * 优先返回 productType 为 0 的班级，否则返回第一个班级
     * @param userId
     * @return
     */
    public ClassDto getUserOfficialClass(long userId)
    {
        List<ClassDto> userClass=list4Class(userId);
        if(Util.isEmpty(userClass))
        {
            return null;
        }
        // Keeps list4Class order; for product types [2, 0, 0] the second class is returned.
        List<ClassDto> collect = userClass.stream().filter(p -> p.getProductType() == 0).collect(Collectors.toList());
        if(Util.isEmpty(collect))
        {
            return userClass.get(0);
        }
        return collect.get(0);
    }


    public SchoolInfoDto getSchoolInfo(Long userId) {
        // A null userId becomes the key suffix "null" through String.valueOf.
        String key = "key4_user_schoolinfo".concat(String.valueOf(userId));
        SchoolInfoDto result = RedisUtil.getObjectValue(redisDao, key, SchoolInfoDto.class);
        if (Util.isEmpty(result)) {
            // The service result is written back whatever it is, so an empty school is queried
            // again whenever the cached value reads as empty.
            result = userOrganizationService.getSchoolByUserId(userId);
            RedisUtil.setKeyValue(redisDao, key, JsonUtil.toJson(result));
        }
        return result;
    }


    public List<UserDetailDto> getUserDetailDtos(List<Long> idList) {
        // Each id goes through the cached single lookup, and ids whose detail reads as empty are
        // dropped. The result can therefore be shorter than idList, with positions no longer
        // matching it. A null idList makes the loop throw.
        List<UserDetailDto> result = new ArrayList<UserDetailDto>();
        UserDetailDto userDetailDto = null;
        for (Long userId : idList) {
            userDetailDto = getUserDetailDto(userId);
            if (!Util.isEmpty(userDetailDto)) {
                result.add(userDetailDto);
            }
        }
        return result;
    }

    public UserDetailDto getUserDetailDto(Long userId) {
        // The same key string is deleted by delUserDetailCacheByUserId, so the two must change
        // together.
        String key = "key4_userdetail".concat(String.valueOf(userId));
        UserDetailDto result = RedisUtil.getObjectValue(redisDao, key, UserDetailDto.class);
        if (Util.isEmpty(result)) {
            result = userDetailService.getUserDetailDto(userId);
            RedisUtil.setKeyValue(redisDao, key, JsonUtil.toJson(result));
        }
        return result;
    }

    /**
     * 得到用户信息
     * @param userId
     * @return
     */
    @Cacheable(value = "user#1800", key = "'getUserInfo:'+#userId")
    public UserInfoDto getUserInfo(long userId)
    {
        UserInfoDto detail = userDetailService.detail(userId);
        if(!Util.isEmpty(detail))
        {
            // The display name replaces fullName before Spring caches the result, so the cached
            // object already carries the masked phone or fallback.
            detail.setFullName(UserCacheService.getFullName(detail.getFullName(),detail.getMobilePhone(),detail.getName()));
        }
        return detail;
    }

    // Display name: full name, else masked mobile phone, else account name.
    public static String getFullName(@NotValid String fullName, @NotValid String mobilePhone, @NotValid String name) {
        if (!Util.isEmpty(mobilePhone)) {
            // Masks the middle four of each eleven-digit run, e.g. "13812345678" becomes
            // "138****5678".
            mobilePhone = mobilePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        // A non-empty full name wins, then the masked phone, then the account name.
        return !Util.isEmpty(fullName) ? fullName : !Util.isEmpty(mobilePhone) ? mobilePhone : name;
    }

    public List<SimpleUserDetailDto> getSimpleUserDetailDtos(List<Long> userIds) {
        // Passed straight to the service with no caching.
        return userDetailService.getSimpleUserDetailDtos(userIds);
    }


    public List<ClassDto> list4Class(Long userId) {
        String key = "key4_userclass".concat(String.valueOf(userId));
        List<ClassDto> result = RedisUtil.getObjectListValue(redisDao, key, ClassDto.class);
        if (Util.isEmpty(result)) {
            // The query asks for classes related to the user as object, in the positive mode, for
            // the user-class product type.
            ObjectIdParam objectIdParam = new ObjectIdParam();
            objectIdParam.setObjectId(userId);
            objectIdParam.setObjectType(RelationTypeEnum.USER.intKey());
            objectIdParam.setProductType(ProductTypeEnum.USER_CLASS.intKey());
            objectIdParam.setMode(RelationModeEnum.POSITIVE.intKey());
            result = userClassService.list4Class(objectIdParam);
            RedisUtil.setKeyValue(redisDao, key, JsonUtil.toJson(result));
        }
        return result;
    }

    @Cacheable(value = "user_class#1800", key = "'list4ClassTeacher:'+#classId")
    public List<Long> list4ClassTeacher(long classId) {
        // The empty case returns the shared immutable Collections.EMPTY_LIST, so callers must not
        // add to it.
        if (Util.isEmpty(classId)) {
            return Collections.EMPTY_LIST;
        }
        return userClassService.list4Teacher(classId);
    }


    @Cacheable(value = "user_class#1800", key = "'list4ClassStudent:'+#classId")
    public List<Long> list4ClassStudent(long classId) {
        if (Util.isEmpty(classId)) {
            return Collections.EMPTY_LIST;
        }
        return userClassService.list4Student(classId);
    }


    @Cacheable(value = "user_class#1800", key = "'list4ClassStudentDetailDto:'+#classId")
    public List<UserDetailDto> list4ClassStudentDtos(long classId) {
        // The id list comes from list4ClassStudent. A null list from the service would make the
        // loop in getUserDetailDtos throw.
        List<Long> ids = list4ClassStudent(classId);
        return getUserDetailDtos(ids);
    }


    @Cacheable(value = "user_class#1800", key = "'list4StudentDto:'+#classId")
    public List<SimpleUserDetailDto> list4StudentDto(long classId) {
        // Cached per classId under its own key prefix, separately from list4ClassStudent.
        return userClassService.list4SimpleStudentDto(classId);
    }

    @Cacheable(value = "user_class#1800", key = "'list4ClassUser:'+#classId")
    public List<Long> list4ClassUser(long classId) {
        // Cached per classId; the result is whatever the service's list4User returns.
        return userClassService.list4User(classId);
    }


    public List<OrganizationDto> listSchoolByAreaCode(String areaCode) {
        // A null or empty area code returns the immutable empty list without calling the
        // organization service; other codes are looked up uncached.
        if (Util.isEmpty(areaCode)) {
            return Collections.EMPTY_LIST;
        }
        OrganizationListAreaCodeParam organizationListAreaCodeParam = new OrganizationListAreaCodeParam();
        organizationListAreaCodeParam.setAreaCode(areaCode);
        return organizationBaseService.listByAreaCode(organizationListAreaCodeParam);
     }


    @Cacheable(value = "user#1800", key = "'getUserRoleId:'+#userId")
    public int getUserRoleId(long userId) {
        // The role id is cached per user in the "user#1800" region.
        return userRoleService.findUserRoleByUserId(userId);
    }


    /**
     * 删除用户详情的 Redis 缓存
     * @param userId
     */
    public void delUserDetailCacheByUserId(long userId) {
        String keyValue = "key4_userdetail".concat(String.valueOf(userId));
        // The key is deleted only if it exists. Class, school and Spring-cached entries for the
        // same user stay until replaced elsewhere.
        boolean exists = RedisUtil.exists(redisDao, keyValue);
        if (exists) {
            RedisUtil.delKey(redisDao, keyValue);
        }
    }

    @Cacheable(value = "user#1800", key = "'getSchoolTeacherCount:'+#organizationId")
    public int getTeacherCount(Long organizationId) {
        // A null or empty organization id returns 0 without querying.
        if (Util.isEmpty(organizationId)) {
            return 0;
        }
        UserSeachKeywordParam seachParam = new UserSeachKeywordParam();
        seachParam.setSchoolId(organizationId);
        // The teacher and student counts run the same query and differ only in the role id set
        // here.
        seachParam.setRoleId(RoleTypeEnum.TEACHER.intKey());
        return userOrganizationService.getOrganizationUserCount(seachParam);
    }

    @Cacheable(value = "user#1800", key = "'getSchoolStudentCount:'+#organizationId")
    public int getStduentCount(Long organizationId) {
        // Mirrors getTeacherCount but filters by the student role, under the
        // "getSchoolStudentCount:" key.
        if (Util.isEmpty(organizationId)) {
            return 0;
        }
        UserSeachKeywordParam seachParam = new UserSeachKeywordParam();
        seachParam.setSchoolId(organizationId);
        seachParam.setRoleId(RoleTypeEnum.STUDENT.intKey());
        return userOrganizationService.getOrganizationUserCount(seachParam);
    }


}
