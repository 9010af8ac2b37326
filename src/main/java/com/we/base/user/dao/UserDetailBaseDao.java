/*
 * Mapper for per-user detail records keyed by user id. It offers id-list fetches in full and
 * reduced forms, lookups by user id, phone number or name fragment, and two update variants that
 * take a parameter object bound as "param". It also lists by area code and has an update that
 * unbinds a phone.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.entity.UserDetailEntity;
import com.we.base.user.param.UserDetailParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserDetailBaseDao extends BaseMapper<UserDetailEntity> {
    List<UserDetailDto> list(@Param("ids") List<Long> ids, Page page);

    List<SimpleUserDetailDto> simpleList(@Param("ids") List<Long> userIds);

    UserDetailDto findByUserId(@Param("userId") long userId);

    void deleteByUserId(@Param("userId") long userId);

    int update(@Param("param") UserDetailParam param);

    int updateByParam(@Param("param") UserDetailParam param);

    List<UserDetailDto> findNameLike(String realName);

    UserDetailDto findByPhoneNum(@Param("phoneNum") String phoneNum);

    List<UserDetailDto> userAndAreaCode(@Param("code") String code);

    /**
     * Returns only ids, not detail records, for the given creator id.
     */
    List<Long> studentClass(@Param("createId") long createId);

    int unbindPhone(@Param("userId") long userId);
}
