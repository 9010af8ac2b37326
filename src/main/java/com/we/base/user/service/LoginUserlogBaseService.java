/*
 * Transactional service for login log records that delegates CRUD and listing to DtoBaseService
 * and exposes two mapper counts directly. Unlike the sibling services, it uses
 * javax.transaction.Transactional, the JTA annotation, rather than Spring's; Spring also honours
 * this annotation for transaction demarcation.
 */
package com.we.base.user.service;

import com.we.base.user.dao.LoginUserlogBaseDao;
import com.we.base.user.dto.LoginUserlogDto;
import com.we.base.user.entity.LoginUserlogEntity;
import com.we.base.user.param.LoginUserlogAddParam;
import com.we.base.user.param.LoginUserlogUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class LoginUserlogBaseService extends DtoBaseService<LoginUserlogBaseDao, LoginUserlogEntity, LoginUserlogDto> implements ILoginUserlogBaseService {
    @Autowired
    private LoginUserlogBaseDao loginUserlogBaseDao;

    @Override
    public LoginUserlogDto addOne(LoginUserlogAddParam objectAdd) {
        return super.add(objectAdd);
    }

    /**
     * Passes the mapper's parameterless count through; the value comes from the mapper query and
     * is not computed here.
     */
    public int findLoginNumber() {
        return loginUserlogBaseDao.findLoginNumber();
    }

    public List<LoginUserlogDto> addBatch(List<LoginUserlogAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(LoginUserlogUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<LoginUserlogUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * This list overload deletes every given id in one base-class batch call, while delete(long)
     * removes a single row.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<LoginUserlogDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<LoginUserlogDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Second parameterless aggregate from the mapper, returned unchanged as an int.
     */
    public int findLoginCount() {
        return loginUserlogBaseDao.findLoginCount();
    }
}
