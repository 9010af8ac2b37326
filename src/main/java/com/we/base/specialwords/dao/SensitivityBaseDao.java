/*
 * Declares the database mapper for sensitive words, adding a words-only query and a filtered,
 * paged query to the inherited base mapper.
 */
package com.we.base.specialwords.dao;

import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.entity.SensitivityEntity;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description 敏感词
*/
public interface SensitivityBaseDao extends BaseMapper<SensitivityEntity>{

	/**
	 * Supplies the raw word list from which the service builds its cached lookup map.
	 */
	List<String> listWords();

	List<SensitivityDto> listByParam(@Param("param") SensitivitySearchParam param, Page page);

}
