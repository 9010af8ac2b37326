/*
 * Mapper for passwords, not based on the generic base mapper. The service in this document passes
 * only hashed passwords here, and a match is found by querying for a name or a user with that
 * hash.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.UserDto;

import org.apache.ibatis.annotations.Param;

public interface PasswordBaseDao {
    /** 修改密码 */
    int update(
        @Param("userId") long userId,
        @Param("createrId") long createrId,
        @Param("password") String password
    );
    
    /** 验证密码 */
    String getName(
        @Param("userId") long userId, 
        @Param("password") String password
    );
    
    /** 验证用户名&密码 */
    UserDto getByNameAndPassword(
        @Param("name") String name,
        @Param("password") String password
    );
}
