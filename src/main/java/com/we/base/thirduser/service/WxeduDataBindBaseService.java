/*
 * Spring service for channel data bindings: add, update, delete and plain list calls go to the
 * inherited DtoBaseService, while parameter searches call WxeduDataBindBaseDao directly. The paged
 * search sends the Page object to the mapper and then stores the resulting rows on that page.
 * Class-level @Transactional wraps each public method.
 */
package com.we.base.thirduser.service;

import com.we.base.thirduser.dao.WxeduDataBindBaseDao;
import com.we.base.thirduser.dto.WxeduDataBindDto;
import com.we.base.thirduser.entity.WxeduDataBindEntity;
import com.we.base.thirduser.param.WxeduDataBindAddParam;
import com.we.base.thirduser.param.WxeduDataBindSearchParam;
import com.we.base.thirduser.param.WxeduDataBindUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 微校渠道数据绑定表*的实现接口
 * 

 */
@Service
@Transactional
public class WxeduDataBindBaseService extends DtoBaseService<WxeduDataBindBaseDao,WxeduDataBindEntity,WxeduDataBindDto> implements IWxeduDataBindBaseService {

    @Autowired
	private WxeduDataBindBaseDao wxeduDataBindBaseDao;

    @Override
    public WxeduDataBindDto addOne(WxeduDataBindAddParam objectAdd) {
        // The DTO is built by the inherited add.
        return super.add(objectAdd);
    }

    public List<WxeduDataBindDto> addBatch(List<WxeduDataBindAddParam> objectAddList) {
        // One transaction covers the whole list.
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(WxeduDataBindUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<WxeduDataBindUpdateParam> objectUpdateList) {
        // Returns the int reported by batchUpdate.
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        // A list of ids goes to batchDelete; a single id uses delete(long) below.
        return super.batchDelete(idList);
    }

    public List<WxeduDataBindDto> listByParam(WxeduDataBindSearchParam searchParam) {
        // Unpaged: returns every matching row.
        return wxeduDataBindBaseDao.listByParam(searchParam);
    }

    public Page<WxeduDataBindDto> listByParam(WxeduDataBindSearchParam searchParam, Page page) {
        // The same Page instance goes into the query and receives the rows, and the caller gets
        // back what setList returns.
        return page.setList(wxeduDataBindBaseDao.listByParam(searchParam, page));
    }


    @Override
    public int delete(long id) {
        // Delegates to the inherited single-row delete.
        return super.delete(id);
    }

    public List<WxeduDataBindDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<WxeduDataBindDto> list(Map<String, Object> paramMap, Page page) {
        // The map keys are passed through to the inherited list unchecked.
        return super.list(paramMap, page);
    }
}
