/*
 * Keeps one-way links from users to terms in the shared relation store. Each link has the user as
 * master, the term as slave, and the USER_TERM product key, which keeps these rows apart from
 * other relation kinds. Adds, deletes and existence checks all turn a UserTermParam into a
 * relation parameter object and hand it to the relation base service. Listing also looks up each
 * linked term to attach its name. Batch add replaces rather than appends: inside one transaction
 * it physically removes all of the user's term links, then inserts the new set.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.term.dto.TermDto;
import com.we.base.term.service.ITermBaseService;
import com.we.biz.user.dto.UserTermDto;
import com.we.biz.user.param.UserTermParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@DataSource("userDataSource")
public class UserTermService implements IUserTermService {
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Autowired
    private ITermBaseService termBaseService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int addOne(UserTermParam relationParam) {
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(relationParam.getUserId(),
                RelationTypeEnum.USER.intKey(), relationParam.getTermId(), RelationTypeEnum.TERM.intKey(), 0,
                ProductTypeEnum.USER_TERM.intKey(), 0, relationParam.getCurrentUserId(),
                relationParam.getCurrentAppId()));
        // Turns the returned relation into a count: 1 when the base service gave back a relation,
        // 0 when the result is empty.
        return Util.isEmpty(relationDto) ? 0 : 1;
    }

	/**
	 * Points the relation row with the given id from the param's user to its term. Only id, master
	 * and slave are set on the DTO, and this method has no transaction annotation of its own.
	 */
	public void updateOne(UserTermParam userTermParam, Long id){
		RelationDto relationDto = new RelationDto();
			relationDto.setId(id);
			relationDto.setMasterId(userTermParam.getUserId());
			relationDto.setSlaveId(userTermParam.getTermId());

        relationUnilateralBaseService.update(relationDto);
    }

    @Transactional(rollbackFor = Exception.class)
    public void confirmAddOne(UserTermParam relationParam) {
    }

    @Transactional(rollbackFor = Exception.class)
    public void cancelAddOne(UserTermParam relationParam) {
        // Undoes a pending add by deleting the same user-term link. A fresh param with only the
        // user and term ids is built, since deleteOne reads nothing else.
        deleteOne(new UserTermParam(relationParam.getUserId(), relationParam.getTermId()));
    }

    @Transactional(rollbackFor = Exception.class)
    public int addBatch(List<UserTermParam> relationParamList) {
        // An empty or null list returns 0 before the delete runs, so the user's existing links
        // stay in place.
        if (Util.isEmpty(relationParamList)) {
            return 0;
        }
        //先删除所有的旧数据
        relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(relationParamList.get(0).getUserId(),
                RelationTypeEnum.USER.intKey(),
                ProductTypeEnum.USER_TERM.intKey()));
        //再添加新数据
        List<RelationAdd> relationAddList = CollectionUtil.list();
        // The physical delete above uses only the first element's user id, so every element is
        // expected to belong to that one user. For example, params (user 7, term 3) and (user 7,
        // term 5) clear all of user 7's USER_TERM links and then add 7→3 and 7→5. Because the
        // delete and the insert share the transaction, a failure in the insert rolls back the
        // delete too.
        relationParamList.stream().forEach(relationParam -> relationAddList.add(new RelationAdd(relationParam.getUserId(),
                RelationTypeEnum.USER.intKey(), relationParam.getTermId(), RelationTypeEnum.TERM.intKey(), 0,
                ProductTypeEnum.USER_TERM.intKey(), 0, relationParam.getCurrentUserId(),
                relationParam.getCurrentAppId())));
        // Returns the count the base service reports for the batch insert.
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(UserTermParam userTermParam) {
        // Returns the base service's delete count for this one user-term pair.
        return relationUnilateralBaseService.delete(new RelationDelete(userTermParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userTermParam.getTermId(), RelationTypeEnum.TERM.intKey(), 0,
                ProductTypeEnum.USER_TERM.intKey()));
    }

    public int deleteBatch(List<UserTermParam> userTermParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        // Builds one delete parameter per pair and removes them all in a single call. Unlike
        // addBatch there is no empty check, so a null list throws when it is streamed.
        userTermParamList.stream().forEach(userTermParam -> relationDeleteList.add(new RelationDelete(userTermParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userTermParam.getTermId(), RelationTypeEnum.TERM.intKey(), 0,
                ProductTypeEnum.USER_TERM.intKey())));
        return relationUnilateralBaseService.delete(relationDeleteList);
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Deletes by whatever object id criteria the caller passes in unchanged; the caller picks
        // the type, mode and product.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(UserTermParam relationParam) {
        // Checks the same user, term and product key that addOne writes.
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getUserId(), RelationTypeEnum.USER.intKey(),
                relationParam.getTermId(), RelationTypeEnum.TERM.intKey(), 0, ProductTypeEnum.USER_TERM.intKey()));
    }

    @Override
    public List<UserTermDto> list(ObjectIdParam objectIdParam) {
        // Fetches the relations that match the criteria, then makes one term lookup per relation
        // to read its name, so the cost grows with the number of links.
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<UserTermDto> userTermDtoList = CollectionUtil.list();
        TermDto termDto = null;
        for (RelationDto relationDto : relationDtoList) {
            termDto = termBaseService.get(relationDto.getSlaveId());
            userTermDtoList.add(new UserTermDto(relationDto.getMasterId(), relationDto.getSlaveId(),termDto.getName()));
        }
        return userTermDtoList;
    }

    /**
     * Wraps a user id and a direction mode into criteria fixed to the USER type and the USER_TERM
     * product.
     */
    public List<UserTermDto> list(long objectId, int mode) {
        return list(new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(), mode, ProductTypeEnum.USER_TERM.intKey()));
    }
    
    @Override
    public long getTermByUserId(long userId) {
		// Reads the user's links in the positive mode and returns the first term id, or 0 when the
		// user has none. If there are several links, only the first in list order counts.
		List<UserTermDto> list = list(userId,RelationModeEnum.POSITIVE.intKey());
		if(Util.isEmpty(list)) {
			return 0;
		} 
		return list.get(0).getTermId();
	}
}
