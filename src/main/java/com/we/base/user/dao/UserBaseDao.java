/*
 * MyBatis mapper for core user accounts. It covers creation, avatar and name updates, single
 * lookups by id, name or student number, several list queries and deletes. Most list queries come
 * in pairs that differ only by a trailing Page argument: one returns a page, the other returns
 * every match.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.UserDto;
import com.we.base.user.entity.UserEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.sql.Timestamp;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserBaseDao extends BaseMapper<UserEntity> {

    /**
     * Returns a boxed Long, so a name with no matching user can come back as null.
     * PasswordBaseService.verifyName uses this id to build the password hash.
     */
    Long isName(String name);

    int add(@Param("id") long id, @Param("name") String name, @Param("avatar") String avatar,
                   @Param("createTime") Timestamp createTime, @Param("updateTime") Timestamp updateTime,
                   @Param("password") String password);

    /**
     * Same insert as the six-argument overload, but it also stores a student number.
     */
    int add(@Param("id") long id, @Param("name") String name, @Param("avatar") String avatar,
                   @Param("createTime") Timestamp createTime, @Param("updateTime") Timestamp updateTime,
                   @Param("password") String password, @Param("studentNumber") String studentNumber);

    int update(@Param("id") long id, @Param("createrId") long createrId,
                      @Param("avatar") String avatar, @Param("updateTime") Timestamp updateTime);

    /**
     * Changes the login name and the student number in one call, together with createrId and an
     * update time.
     */
    int updateName(@Param("id") long id, @Param("createrId") long createrId,
                          @Param("name") String name, @Param("updateTime") Timestamp updateTime,
                          @Param("studentNumber") String studentNumber);

    UserDto get(@Param("id") long id);

    UserDto getByName(@Param("name") String name);

    UserDto getByStudentNumber(@Param("studentNumber") String studentNumber);

    List<UserDto> list(@Param("ids") List<Long> ids, Page page);

    List<UserDto> listByTime(@Param("time") String time);

    List<UserDto> listByAppId(@Param("appId") long appId, Page page);

    List<UserDto> listByAppId(@Param("appId") long appId);

    List<UserDto> listByDefault(Page page);

    List<UserDto> listByDefault();

    List<UserDto> listByDefaultOrAppId(@Param("appId") long appId, Page page);

    List<UserDto> listByDefaultOrAppId(@Param("appId") long appId);

    List<UserDto> listKeyWordSearch(@Param("keyword") String keyword, Page page);

    List<UserDto> listKeyWordSearch(@Param("keyword") String keyword);

    /**
     * Filters users by an area code and an id list; the overload below adds paging.
     */
    List<UserDto> listByScope(@Param("areaCode") String areaCode, @Param("idList")List<Long> idList);


    List<UserDto> listByScope(@Param("areaCode") String areaCode, @Param("idList")List<Long> idList, Page page);

    void deleteByName(@Param("name") String name);

    void deleteById(@Param("id") long id);
}
