package com.we.base.platform.dao;

import com.we.base.platform.dto.PlatformSchoolDto;
import com.we.base.platform.entity.PlatformSchoolEntity;
import com.we.base.platform.param.PlatformSchoolAddParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

/**
* 网校关联学校Dao
*
*/
public interface PlatformSchoolBaseDao extends BaseMapper<PlatformSchoolEntity>{
	/**
	 * 新增
	 * @param add
	 * @return
	 */
	public PlatformSchoolDto add(PlatformSchoolAddParam add);
	/**
	 * 根据学校id查询
	 * @param id
	 * @return
	 */
	public List<PlatformSchoolDto> listByAll(Long id);
	/**
	 * 根据id删除
	 * @param id
	 */
	public void DeleteById(Long id);
	
	/**
	 * 根据schoolId删除
	 * @param schoolId
	 */
	public void deleteBySchool(Long schoolId);
	/**
	 * 查询所有
	 * @return
	 */
	public List<PlatformSchoolDto> selectByall();
	/**
	 * 根据schoolId查询网校学校表
	 * @param schoolId
	 * @return
	 */
	public PlatformSchoolDto getBySchoolId(long schoolId);
	
	/**
	 * 根据schoolId查询所有记录并返回
	 * @param schoolId
	 * @return
	 */
	public List<PlatformSchoolDto> listBySchoolId(long schoolId);
}
