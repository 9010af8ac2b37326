package com.we.base.usermac.dao;

import com.we.base.usermac.dto.UserMacDto;
import com.we.base.usermac.entity.UserMacEntity;
import com.we.base.usermac.param.UserMacListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 绑定设备dao
 */
public interface UserMacBaseDao extends BaseMapper<UserMacEntity>{
	
	/**
	 * 根据机器绑定设备查询用户信息
	 * 
	 * @param userMacListParam
	 * @return
	 */
	List<UserMacDto> getUserMacList(@Param("param")UserMacListParam userMacListParam);
}
