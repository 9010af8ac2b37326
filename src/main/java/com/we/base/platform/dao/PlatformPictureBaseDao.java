package com.we.base.platform.dao;

import com.we.base.platform.dto.PlatformPictureDto;
import com.we.base.platform.entity.PlatformPictureEntity;
import com.we.base.platform.param.PlatformPictureSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 网校图片Dao
*
*/
public interface PlatformPictureBaseDao extends BaseMapper<PlatformPictureEntity>{
	/**
	 * id查询图片展示
	 * @param id
	 * @return
	 */
	public List<PlatformPictureDto> listByid(long  id);
	
	/**
	 * 根据网校id获取图片集合
	 * @param id 网校(平台)id
	 * @return 返回中间id
	 */
	public List<PlatformPictureDto> listByDId(long id); 
	
	
	/**
	 * 根据nitomap图片的id获取网校信息
	 * @param id
	 * @return
	 */
	public List<PlatformPictureDto> platformByid(@Param("id") long id);
	
	/**
	 * 根据图片id获取网校
	 * @param id
	 * @return
	 */
	public List<PlatformPictureDto> platformByDid(long id);
	
	/**
	 * 多条件查询
	 * @param param
	 * @return
	 */
	public List<PlatformPictureDto> listByParam(@Param("param")PlatformPictureSearchParam param);
	
	/**
	 * 根据pictureId删除
	 * @param pictureId
	 */
	public void deleteByPictureId(Long pictureId);
	
	/**
	 * 根据广告图id查询
	 * @param pictureId
	 * @return
	 */
	public List<PlatformPictureDto> listByPictureIdList(long pictureId);
	
	
	/**
	 * 根据图片id查找网校
	 * @param id
	 * @return
	 */
	public PlatformPictureDto listByZid(Long id);
	
	/**
	 * 根据广告位id查询网校id
	 * @param platformId
	 * @return
	 */
	public List<PlatformPictureDto> listPlatformIdByPictureId(Long platformId);
	
	/**
	 * 根据信息类型id获取所有广告图
	 * @param platformId
	 * @return
	 */
	public List<PlatformPictureDto> listByTypeAll(Long platformId);
	
}
