package com.we.base.platform.dao;

import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.entity.PlatformEntity;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 网校信息Dao
*
*/
public interface PlatformBaseDao extends BaseMapper<PlatformEntity>{
	/**
	 * 查询是否在名单内
	 * @return
	 */
	public List<PlatformDto> listByForms();
	/**
	 * 根据id查询
	 * @param idList
	 * @return
	 */
	public List<PlatformDto> listByIds(@Param("idList") List<Long> idList);
	
	/**
	 * 分页查询
	 * @param page
	 * @return
	 */
	public List<PlatformDto> listByPages(Page page);
	
	/**
	 * 根据id查询网校
	 * @param id
	 * @return
	 */
	public PlatformDto listByAll(Long id);
	
	/**
	 * 查询全部根据省（有则查询没有则在所有的省市查询）
	 * @return
	 */
	public List<PlatformDto> listByZhong();
	
	/**
	 * 查询全部
	 * @return
	 */
	public List<PlatformDto> listByAlls();
	
	/**
	 * 根据domain查询用户所在学校名字
	 * @param domain
	 * @return
	 */
	public PlatformDto listByName(Long domain);
	
	/**
	 * 查询学校
	 * @param param
	 * @return
	 */
	public PlatformDto getByParam(@Param("param")PlatformInfoParam param);

	/**
	 * 查询所有有效网校
	 * @return
	 */
	public List<PlatformDto> listByAllState();
}
