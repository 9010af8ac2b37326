/*
 * MyBatis mapper for the reading-platform table, with two lookups that bind the same search object
 * under the name param.
 */
package com.we.base.platform.dao;

import com.we.base.platform.dto.ReadingPlatformDto;
import com.we.base.platform.entity.ReadingPlatformEntity;
import com.we.base.platform.param.ReadingPlatformSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 客户端关联信息Dao
*
*/
public interface ReadingPlatformBaseDao extends BaseMapper<ReadingPlatformEntity>{
	/**
	 * Mapper SQL reaches filter fields as param.field, and every matching row is returned, unlike
	 * getByParam, which yields one DTO.
	 */
	public List<ReadingPlatformDto> listByParam(@Param("param") ReadingPlatformSearchParam param);
	
	/**
	 * 单表查询
	 * @param param
	 * @return
	 */
	public ReadingPlatformDto getByParam(@Param("param") ReadingPlatformSearchParam param);
}
