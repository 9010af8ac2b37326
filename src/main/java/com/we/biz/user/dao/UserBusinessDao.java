package com.we.biz.user.dao;

import com.we.base.relation.param.unilateral.ObjectIdListSyntheticalParam;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.OrganizationTeacherDto;
import com.we.biz.user.dto.UserSimpleDto;
import com.we.biz.user.param.UserSeachKeywordParam;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * @description 用户业务相关数据操作
 */
public interface UserBusinessDao {
    /**
     * 模糊查询用户信息
     * @param userIds
     * @param keyword
     * @return
     */
    List<UserDetailDto> listByUserIdAndKeyword(@Param("userIds") List<Long> userIds, @Param("keyword") String keyword);

    /**
     * 模糊查询用户信息
     * @param userIds
     * @param keyword
     * @param page
     * @return
     */
    List<UserDetailDto> listByUserIdAndKeyword(@Param("userIds") List<Long> userIds, @Param("keyword") String keyword, Page page);

    List<UserDetailDto> listByRelationAndKeyword(@Param("object") ObjectIdListSyntheticalParam objectIdListSyntheticalParam, @Param("keyword") String keyword, Page page);

    /**
     * 根据地区和关键字模糊查询家长列表
     * @param userSeachKeywordParam
     * @param page
     * @return
     */
    List<UserDetailDto> listParentByAreaAndKeyword(@Param("param") UserSeachKeywordParam userSeachKeywordParam, Page page);

    /**
     * name为管理员姓名 keyword为模糊查询关键字
     * 关键字为 姓名 手机号
     * @param param
     * @param page
     * @return
     */
    List<UserDetailDto> listManagerByKeyword(@Param("param") UserSeachKeywordParam param, Page page);

    /**
     * 模糊查询教师和学生
     * 关键字为 姓名 手机号 昵称 真实姓名
     * schoolId(学校Id) gradeId(年级Id)
     * @param param
     * @param page
     * @return
     */
    List<UserDetailDto> listTeacherOrStudent(@Param("param") UserSeachKeywordParam param, @Param("page") Page page);

    /**
     * 前端管理员关键字搜索
     * userRole 默认为学校角色 私有平台为学校或者园区角色 公共平台指定其它角色
     * @param param
     * @param page
     * @return
     */
    List<UserDetailDto> listFrontManagerSearchKeyword(@Param("param") UserSeachKeywordParam param, @Param("page") Page page);

    /**
     * 模糊查询机构下老师列表
     * schoolId为机构Id或者园区Id 或者为年级Id
     * keyWord为关键字
     * timeStamp 时间戳  更新时间大于该时间戳的查询出来
     * @param param
     * @return
     */
    List<OrganizationTeacherDto> listOrganizationTeacher(@Param("param") UserSeachKeywordParam param);

    /**
     * 根据年级或者班级或者机构Id查询所关联的老师和管理员
     * @param param
     * @param page
     * @return
     */
    List<UserDetailDto> listTeacherAndManagerPage(@Param("param") UserSeachKeywordParam param, Page page);

    /**
     * 获取用户手机号邮箱等信息
     * @param param
     * @return
     */
    List<UserSimpleDto> usersByParam(@Param("searchParam") UserSeachKeywordParam param);

    /**
     * 获取用户手机号邮箱等信息
     * @param param
     * @return
     */
    UserSimpleDto userByParam(@Param("searchParam") UserSeachKeywordParam param);

    /**
     * The list is bound under the name studentNumberList, which the mapped SQL must use. Users are
     * matched by student number rather than by id, and the result is a list, so one number may
     * return several rows.
     */
    List<UserSimpleDto> userListByStudentNumberList(@Param("studentNumberList") List<String> studentNumberList);
}
