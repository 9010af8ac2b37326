package com.we.base.usermac.service;

import com.we.base.usermac.dao.UserMacBaseDao;
import com.we.base.usermac.dto.UserMacDto;
import com.we.base.usermac.entity.UserMacEntity;
import com.we.base.usermac.param.UserMacAddParam;
import com.we.base.usermac.param.UserMacListParam;
import com.we.base.usermac.param.UserMacUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 绑定设备基础服务
 */
@Service
@Transactional
public class UserMacBaseService  extends DtoBaseService<UserMacBaseDao,UserMacEntity,UserMacDto > implements IUserMacBaseService{

	/**
	 * Only getUserMacList uses this field. The other methods go through the inherited base-service
	 * helpers.
	 */
	@Autowired
	private UserMacBaseDao userMacBaseDao;
	
	/**
	 * 新增
	 * 
	 * @param objectAdd
	 * @return objectDto
	 */
	@Override 
	public UserMacDto addOne(UserMacAddParam objectAdd){
		return super.add(objectAdd);	
	}
	
	/**
	 * 批量新增
	 * 
	 * @param objectAddList
	 * @return List<objectDto>
	 */
	public List<UserMacDto> addBatch(List<UserMacAddParam> objectAddList){
		return super.batchAdd(objectAddList);
	}
	
	/**
	 * 更新根据条件更新 1个
	 * 
	 * @return int - 成功成功更新的个数 0-未更新  1-成功更新1个
	 */
	@Override
	public int updateOne(UserMacUpdateParam objectUpdate){
		return super.update(objectUpdate);
	}
	
	/**
	 * 批量更新
	 * 
	 * @param objectUpdateList
	 * @return int - 批量成功更新的个数
	 */
	public int updateBatch(List<UserMacUpdateParam> objectUpdateList){
		return super.batchUpdate(objectUpdateList);
	}
	
	/**
	 * 根据id列表删除
	 * 
	 * @param idList
	 * @return int
	 */
	public int delete(List<Long> idList){
		return super.batchDelete(idList);
	}
	
	/**
	 * 根据id删除
	 * 
	 * @param id
	 * @return int
	 */
	@Override
	public int delete(long id){
		// The super prefix is required here. An unqualified delete(id) would call this override
		// again and recurse without end.
		return super.delete(id);
	}

	/**
	 * 根据分页获取List<?>
	 * 
	 * @param idList
	 * @param page
	 * @return List<?>
	 */
	public List<UserMacDto> list(List<Long> idList,Page page){
		// The super prefix keeps this overload from calling itself recursively. The same applies
		// to the map-based list below.
		return super.list(idList,page);
		
	}

	/**
	 * 根据条件查询List<?>
	 *
	 * @param paramMap
	 * @param page
	 * @return List<?>
	 */
	public List<UserMacDto> list(Map<String, Object> paramMap,Page page){
		return super.list(paramMap, page);
		
	}
	
	/**
	 * 根据机器绑定设备查询用户信息
	 * 
	 * @param userMacListParam
	 * @return
	 */
	public List<UserMacDto> getUserMacList(UserMacListParam userMacListParam){
		// The mapper binds this argument under the name "param", so the query must refer to its
		// fields as param.*. This call goes straight to the mapper rather than through the base
		// service.
		return userMacBaseDao.getUserMacList(userMacListParam);
	}
}
