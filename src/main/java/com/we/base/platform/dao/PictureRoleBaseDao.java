package com.we.base.platform.dao;

import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.entity.PictureRoleEntity;
import com.we.base.platform.param.PictureRoleSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 图片角色Dao
*
*/
public interface PictureRoleBaseDao extends BaseMapper<PictureRoleEntity>{
	/**
	 * 根据图片id查询查询
	 * @param id
	 * @return
	 */
	public List<PictureRoleDto> listById(long id);
	/**
	 * 根据图片Id删除
	 * @param id
	 */
	public void deleteById(long id);
	/**
	 * 根据id查询
	 * @param id
	 * @return
	 */
	public List<PictureRoleDto> FindById(Long id);
	
	/**
	 * 多条件查询
	 * @param param
	 * @return
	 */
	public List<PictureRoleDto> listByParam(@Param("param")PictureRoleSearchParam param);
}
