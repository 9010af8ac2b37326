/*
 * Provides create, update, delete and lookup operations for class detail records. Most methods
 * hand their work to the generic DtoBaseService methods, while the id-list, key-map and class-id
 * lookups call the injected DAO directly. Two of the reads run in their own read-only transaction.
 */
package com.we.base.classes.service;

import com.we.base.classes.dao.ClassDetailBaseDao;
import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.entity.ClassDetailEntity;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 班级详情service
 */
@Service
public class ClassDetailBaseService extends
        DtoBaseService<ClassDetailBaseDao, ClassDetailEntity, ClassDetailDto>
        implements IClassDetailBaseService {

    /**
     * Injected so that the lookups can reach DAO queries beyond the generic base operations.
     */
    @Autowired
    private ClassDetailBaseDao classDetailBaseDao;

    @Override
    public ClassDetailDto addOne(ClassDetailAddParam classDetailAddParam) {
        return super.add(classDetailAddParam);
    }

    public List<ClassDetailDto> addBatch(List<ClassDetailAddParam> classDetailAddParamList) {
        return super.batchAdd(classDetailAddParamList);
    }

    @Override
    public int updateOne(ClassDetailUpdateParam classDetailUpdateParam) {
        return super.update(classDetailUpdateParam);
    }

    public int updateBatch(List<ClassDetailUpdateParam> classDetailUpdateParamList) {
        return super.batchUpdate(classDetailUpdateParamList);
    }

    @Override
    public int delete(long id) {
        // Calls the base-class delete rather than this override, so it does not recurse.
        return super.delete(id);
    }

    /**
     * An overload that removes every id in the list through the base batch delete.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * REQUIRES_NEW suspends any caller transaction and reads in a separate one, so the caller's
     * uncommitted writes may not be visible.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
    public ClassDetailDto get(long id) {
        return super.get(id);
    }

    /**
     * Unlike the paged overload, this one carries no annotation of its own.
     */
    public List<ClassDetailDto> list(List<Long> idList) {
        return classDetailBaseDao.listByIds(idList);
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
    public List<ClassDetailDto> list(List<Long> idList, Page page) {
        return classDetailBaseDao.listByIds(idList, page);
    }

    public List<ClassDetailDto> list(Map<String, Object> paramMap, Page page) {
        return classDetailBaseDao.listByKeys(paramMap, page);
    }

    public ClassDetailDto getByClassId(ClassDetailClassIdParam classDetailClassIdParam) {
        // A null param throws NullPointerException before the DAO is called.
        return classDetailBaseDao.getByClassId(classDetailClassIdParam.getClassId());
    }
}
