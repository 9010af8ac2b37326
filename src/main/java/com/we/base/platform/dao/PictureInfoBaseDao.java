package com.we.base.platform.dao;

import com.we.base.platform.dto.PictureInfoDto;
import com.we.base.platform.dto.PictureRoleDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.entity.PictureInfoEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
* 图片详情表Dao
*
*/
public interface PictureInfoBaseDao extends BaseMapper<PictureInfoEntity>{

	/**
	 * 编辑
	 * @param id
	 * @return
	 */
	public PictureInfoDto listByCore(Long id);
	/**
	 *  根据性质类型查询
	 * @param platformId
	 * @return
	 */
	public List<PictureInfoDto> listByType(Long platformId); 
	/**
	 * 查询详情
	 * @param id
	 * @return
	 */
	public PictureInfoDto listByCustomized(Long id);
	
	/**
	 * 根据类型id获取图片集合
	 * @param typeId
	 * @return
	 */
	public List<Map<String, Object>> pictureByInFo(Long typeId);

	/**
	 * 根据角色组ID查询查询
	 * @param id
	 * @return
	 */
	public List<PictureRoleDto> listByIds(long id);

	/**
	 * 获取活跃的网校
	 * @return
	 */
	public List<PlatformInfoDto> list();
	
	/**
	 * 根据角色ID汇总返回所有平台或资讯
	 * @param ids
	 * @return
	 */
	public List<PictureInfoDto> listPictureInfoByIds(@Param("ids")List<Long> ids); 
}
