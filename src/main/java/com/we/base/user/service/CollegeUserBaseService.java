/*
 * Transactional Spring service for college users. Plain CRUD and id-based or map-based listing are
 * passed to DtoBaseService. Two search methods call the injected mapper directly with a
 * CollegeUserSearchParam. The paged search hands the same Page object to the mapper and then
 * stores the returned rows in it, so the caller receives the page object rather than a bare list.
 */
package com.we.base.user.service;

import com.we.base.user.dao.CollegeUserBaseDao;
import com.we.base.user.dto.CollegeUserDto;
import com.we.base.user.entity.CollegeUserEntity;
import com.we.base.user.param.collegeUser.CollegeUserAddParam;
import com.we.base.user.param.collegeUser.CollegeUserSearchParam;
import com.we.base.user.param.collegeUser.CollegeUserUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CollegeUserBaseService extends DtoBaseService<CollegeUserBaseDao,CollegeUserEntity, CollegeUserDto> implements ICollegeUserBaseService {

	@Autowired
	private CollegeUserBaseDao collegeUserBaseDao;

	@Override
	public CollegeUserDto addOne(CollegeUserAddParam objectAdd) {
		return super.add(objectAdd);
	}

	

	public List<CollegeUserDto> addBatch(List<CollegeUserAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(CollegeUserUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<CollegeUserUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<CollegeUserDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<CollegeUserDto> list(Map<String,Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

    /*自己的业务*/

    public Page<CollegeUserDto> listBackPage(CollegeUserSearchParam searchParam, Page page) {
        // The page is passed into the query so its paging settings can apply there. setList then
        // attaches the rows and its result is returned. When no rows match, MyBatis yields an
        // empty list, so the page comes back with an empty list, not null.
        return page.setList(collegeUserBaseDao.listBackPage(searchParam, page));
    }

    public CollegeUserDto getOneByParam(CollegeUserSearchParam searchParam) {
        return collegeUserBaseDao.getOneByParam(searchParam);
    }
}
