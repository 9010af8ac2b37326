/*
 * Declares MyBatis mapper lookups for records that bind a local user id to an external cpedu
 * account. Records are fetched by the external user id, the local id or the external user number,
 * plus a filtered query that returns combined user records.
 */
package com.we.base.user.dao;

import com.we.base.user.dto.ChpeduUserBindDto;
import com.we.base.user.dto.UserWholeDto;
import com.we.base.user.entity.ChpeduUserBindEntity;
import com.we.base.user.param.UserWholeParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ChpeduUserBindBaseDao extends BaseMapper<ChpeduUserBindEntity> {
	
	ChpeduUserBindDto getByChpeduUserId(@Param("chpeduUserId") String chpeduUserId);
	ChpeduUserBindDto getByZhlUserId(@Param("zhlUserId") long zhlUserId);
	ChpeduUserBindDto getByChpeduUserNumber(@Param("cpeduUserNumber") String cpeduUserNumber);
	
	List<UserWholeDto> getUserWhole(@Param("param") UserWholeParam userWholeParam);
	
}
