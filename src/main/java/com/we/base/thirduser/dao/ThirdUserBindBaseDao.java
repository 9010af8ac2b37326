/*
 * MyBatis mapper for third-party account bindings: on top of the BaseMapper operations it changes
 * state by user id, searches, looks up one binding by third-party id, lists user info by two area
 * code prefixes and deletes by platform user id.
 */
package com.we.base.thirduser.dao;

import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.base.thirduser.dto.ThirdUserInfoDto;
import com.we.base.thirduser.entity.ThirdUserBindEntity;
import com.we.base.thirduser.param.ThirdUserBindSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 第三方账号绑定信息*的数据访问接口
 * 

 */
public interface ThirdUserBindBaseDao extends BaseMapper<ThirdUserBindEntity> {

    /**
     * The int is the row count MyBatis reports, so 0 means no row matched.
     */
    int updateUserState(@Param("userId") long userId,@Param("state") int state);

    /**
     * The whole search object is bound as param for the mapped SQL.
     */
    List<ThirdUserBindDto> listByParam(@Param("param") ThirdUserBindSearchParam param);

    /**
     * 通过第三方账号id查询详情
     * @param thirdUserId
     * @return
     */
    ThirdUserBindDto getThirdUserInfo(@Param("thirdUserId")String thirdUserId);

    /**
     * 地区代码查询用户详情
     * @return
     */
    List<ThirdUserInfoDto> queryThirdUserInfoByAreaCode(@Param("areaCodePrefix1")String areaCodePrefix1, @Param("areaCodePrefix2")String areaCodePrefix2);

    /**
     * 根据平台用户id删除绑定信息
     * @param zhlUserId
     * @return
     */
    int deleteByZhlId(@Param("zhlUserId")long zhlUserId);
}
