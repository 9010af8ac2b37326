package com.we.base.platform.dao;

import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.entity.PlatformInfoEntity;
import com.we.core.db.base.BaseMapper;

/**
* 网校信息配置Dao
*
*/
public interface PlatformInfoBaseDao extends BaseMapper<PlatformInfoEntity>{
	/**
	 * 后台信息
	 * @param platformId
	 * @return
	 */
	public PlatformInfoDto listByPlatform(Long platformId);
}
