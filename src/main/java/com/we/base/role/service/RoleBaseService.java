/*
 * Serves role create, update, delete and listing on the schoolDataSource, passing writes to the
 * generic DtoBaseService and reads to RoleBaseDao. After a successful single add, update or
 * delete, it publishes a message to the base user topic. Each message carries a fresh id from
 * IIdGen, the send type, the current time and the role data. The batch variants publish nothing.
 * Paged listings either fill the given Page through setList or return the raw list.
 */
package com.we.base.role.service;

import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.param.BaseAppIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.role.dao.RoleBaseDao;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.entity.RoleEntity;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.param.RoleIdMessageParam;
import com.we.base.role.param.RoleKeyWordParam;
import com.we.base.role.param.RoleMessageParam;
import com.we.base.role.param.RoleSearchParam;
import com.we.base.role.param.RoleUpdateParam;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色表 服务实现类
 */
@Service
@DataSource("schoolDataSource")
public class RoleBaseService extends DtoBaseService<RoleBaseDao, RoleEntity, RoleDto> implements IRoleBaseService {
    @Autowired
    private RoleBaseDao roleBaseDao;
    @Autowired
    private IIdGen idGen;
    @Autowired
    private IMessageSender messageSender;

    @Override
    public RoleDto addOne(RoleAddParam roleAddParam) {
        RoleDto roleDto = super.add(roleAddParam);
        // A message is sent only when the base add returns a non-empty DTO, and its id and name
        // come from that returned DTO.
        if (!Util.isEmpty(roleDto)) {
            MessageDto<RoleMessageParam> messageDto = new MessageDto<>(idGen.getId(),MessageSendTypeEnum.ADD_ROLE.value(), DateTimeUtil.nowDateTime().getTime(), "role", new RoleMessageParam(roleDto.getId(), roleDto.getName()));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }

        return roleDto;
    }

    @Override
    public int updateOne(RoleUpdateParam roleUpdateParam) {
        int update = super.update(roleUpdateParam);
        // A count of exactly 1 means one row changed. The role is then re-read so the message
        // carries the stored id and name. Any other count, such as 0 for an unknown id, skips the
        // message and is returned unchanged.
        if (update == 1) {
            RoleDto roleDto = super.get(roleUpdateParam.getId());
            MessageDto<RoleMessageParam> messageDto = new MessageDto<>(idGen.getId(),MessageSendTypeEnum.UPDATE_ROLE.value(), DateTimeUtil.nowDateTime().getTime(), "role", new RoleMessageParam(roleDto.getId(), roleDto.getName()));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return update;
    }

    /**
     * Batch add and update send no messages, unlike addOne and updateOne.
     */
    public List<RoleDto> addBatch(List<RoleAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    public int updateBatch(List<RoleUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(long id) {
        int delete = super.delete(id);
        // The delete message carries only the id, because the row is gone and its name is not read
        // again.
        if (delete == 1) {
            MessageDto<RoleIdMessageParam> messageDto = new MessageDto<>(idGen.getId(),MessageSendTypeEnum.DELETE_ROLE.value(), DateTimeUtil.nowDateTime().getTime(), "role", new RoleIdMessageParam(id));
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return delete;
    }

    /**
     * Batch delete sends no DELETE_ROLE messages.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    /**
     * REQUIRES_NEW runs this read in its own read-only transaction and suspends any transaction of
     * the caller. The read may therefore miss rows the caller wrote but has not yet committed.
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public RoleDto get(long id) {
        return super.get(id);
    }

    /**
     * Uses the same separate read-only transaction as get, unlike the unpaged list(ids) at the
     * end.
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW)
    public List<RoleDto> list(List<Long> idList, Page page) {
        return roleBaseDao.listByIds(idList, page);
    }

    public List<RoleDto> list(Map<String, Object> paramMap, Page page) {
        return roleBaseDao.listByKeys(paramMap,page);
    }

    /**
     * The Page is passed to the query, then receives the result through setList, and the value of
     * setList is returned.
     */
    public Page<RoleDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page) {
        return page.setList(roleBaseDao.listByAppId(baseAppIdParam.getAppId(), page));
    }

    public List<RoleDto> listByAppId(BaseAppIdParam baseAppIdParam) {
        return roleBaseDao.listByAppId(baseAppIdParam.getAppId());
    }

    public Page<RoleDto> listByDefault(Page page) {
        return page.setList(roleBaseDao.listByDefault(page));
    }

    public List<RoleDto> listByDefault() {
        return roleBaseDao.listByDefault();
    }

    public Page<RoleDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page) {
        return page.setList(roleBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), page));
    }

    public List<RoleDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam) {
        return roleBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId());
    }

    public List<RoleDto> list() {
        return roleBaseDao.list();
    }

    public Page<RoleDto> list(Page page) {
        return page.setList(roleBaseDao.list(page));
    }


    /**
     * Only the keyword is taken from the parameter object.
     */
    public List<RoleDto> listKeyWordSearch(RoleKeyWordParam roleKeyWordParam) {
        return roleBaseDao.listKeyWordSearch(roleKeyWordParam.getKeyWord());
    }

    public List<RoleDto> listByType(RoleSearchParam roleSearchParam) {
        return roleBaseDao.listByType(roleSearchParam);
    }

    /**
     * Unlike the other paged listings, this returns the raw list rather than the Page.
     */
    public List<RoleDto> listByTypePage(RoleSearchParam roleSearchParam, Page page) {
        return roleBaseDao.listByType(roleSearchParam, page);
    }

    public RoleDto getRoleByName(String name) {
        return roleBaseDao.getRoleByName(name);
    }

    /**
     * Unpaged counterpart of list(idList, page), but it runs without the REQUIRES_NEW read-only
     * transaction.
     */
    public List<RoleDto> list(List<Long> ids) {
        return roleBaseDao.listByIds(ids);
    }
}
