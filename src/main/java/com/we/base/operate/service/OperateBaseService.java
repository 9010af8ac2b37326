/*
 * Operate-button service that checks codes before delegating writes to DtoBaseService. Each add or
 * update first asks the mapper's isExistCode for a row with the same code and throws a business
 * exception when another row holds it; reads by id list or key map go directly to the mapper's
 * listByIds and listByKeys.
 */
package com.we.base.operate.service;

import com.we.base.operate.dao.OperateBaseDao;
import com.we.base.operate.dto.OperateDto;
import com.we.base.operate.entity.OperateEntity;
import com.we.base.operate.param.OperateAddParam;
import com.we.base.operate.param.OperateUpdateParam;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 操作按钮表(OperateEntity)serviceimpl层
 * 
 *
 */
@Service
public class OperateBaseService extends DtoBaseService<OperateBaseDao, OperateEntity, OperateDto>
                                                                                                 implements
                                                                                                 IOperateBaseService {

    @Autowired
    private OperateBaseDao operateBaseDao;

    @Override
    public OperateDto addOne(OperateAddParam operateAddParam) {
        // isExistCode returns the row holding this code, or an empty result when the code is free.
        OperateDto operateDto = operateBaseDao.isExistCode(operateAddParam.getCode());
        if (!Util.isEmpty(operateDto)) {
            throw ExceptionUtil.bEx("code:" + operateDto.getCode() + "已存在");
        }
        return super.add(operateAddParam);
    }

    public List<OperateDto> addBatch(List<OperateAddParam> objectAddList) {
        // All codes are checked before batchAdd runs, so the first clash throws and none of the
        // list is inserted by this method.
        objectAddList.stream().forEach(operateAddParam -> {
            OperateDto operateDto = operateBaseDao.isExistCode(operateAddParam.getCode());
            if (!Util.isEmpty(operateDto)) {
                throw ExceptionUtil.bEx("code:" + operateDto.getCode() + "已存在");
            }
        });
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(OperateUpdateParam operateUpdateParam) {
        OperateDto operateDto = operateBaseDao.isExistCode(operateUpdateParam.getCode());
        // A match on the same id is allowed, so a row may keep its own code; only a different id
        // counts as a clash.
        if (!Util.isEmpty(operateDto) && operateDto.getId() != operateUpdateParam.getId()) {
            throw ExceptionUtil.bEx("code:" + operateDto.getCode() + "已存在");
        }
        return super.update(operateUpdateParam);
    }

    public int updateBatch(List<OperateUpdateParam> objectUpdateList) {
        // Every entry is checked before batchUpdate, so one clash throws and no row is updated
        // here.
        objectUpdateList.stream().forEach(operateUpdateParam -> {
            OperateDto operateDto = operateBaseDao.isExistCode(operateUpdateParam.getCode());
            if (!Util.isEmpty(operateDto) && operateDto.getId() != operateUpdateParam.getId()) {
                throw ExceptionUtil.bEx("code:" + operateDto.getCode() + "已存在");
            }
        });
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<OperateDto> list(List<Long> idList, Page page) {
        // Unlike the dictionary service, listing bypasses the base class and uses the mapper's own
        // id and key queries.
        return operateBaseDao.listByIds(idList, page);
    }

    public List<OperateDto> list(Map<String, Object> paramMap, Page page) {
        return operateBaseDao.listByKeys(paramMap,page);
    }
}
