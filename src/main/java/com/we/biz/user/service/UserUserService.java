/*
 * Manages one-way user-to-user friend links in the relation store under the USER_USER product key,
 * with both ends typed as USER. Single add and delete publish an ADD_FRIEND or DELETE_FRIEND
 * message on the base user topic, but only when the store reports the change. The batch variants
 * write without sending any message. Listing turns the slave ids of matching relations into friend
 * detail records, drops every friend who has no roles, and attaches role ids to the rest.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.biz.user.dto.UserFriendDetailDto;
import com.we.biz.user.param.UserUserParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DataSource("userDataSource")
public class UserUserService implements IUserUserService {

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    @Autowired
    private IMessageSender messageSender;
    
    @Autowired
    private IUserRoleService userRoleService;
    
    @Autowired
    private IUserDetailService userDetailService;
    
    @Autowired
    private IIdGen idGen;
    
    @Override
    public int addOne(UserUserParam relationParam) {
        // Master and slave ids are passed in the same positions as in deleteOne and isExist, so
        // all three address the same directed pair.
        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(relationParam.getMasterId(),
                RelationTypeEnum.USER.intKey(), relationParam.getSlaveId(), RelationTypeEnum.USER.intKey(), 0,
                ProductTypeEnum.USER_USER.intKey(), 0, relationParam.getCurrentUserId(),
                relationParam.getCurrentAppId()));
        // The message goes out only after a non-empty relation comes back. It carries a generated
        // id, the current time in milliseconds, the "user-user" label and the original param as
        // payload.
        if (!Util.isEmpty(relationDto)) {
            //通过消息队列发送加好友消息
            MessageDto<UserUserParam> messageDto = new MessageDto<>(idGen.getId(), MessageSendTypeEnum.ADD_FRIEND.value(), DateTimeUtil.nowDateTime().getTime(),"user-user", relationParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return Util.isEmpty(relationDto) ? 0 : 1;
    }


    /**
     * Inserts all links in one call and sends no messages. It does not clear existing links first,
     * and a null list throws when it is streamed.
     */
    public int addBatch(List<UserUserParam> relationParamList) {
        List<RelationAdd> relationAddList = CollectionUtil.list();
        relationParamList.stream().forEach(relationParam -> relationAddList.add(new RelationAdd(relationParam.getMasterId(),
                RelationTypeEnum.USER.intKey(), relationParam.getSlaveId(), RelationTypeEnum.USER.intKey(), 0,
                ProductTypeEnum.USER_USER.intKey(), 0, relationParam.getCurrentUserId(),
                relationParam.getCurrentAppId())));
        return relationUnilateralBaseService.add(relationAddList);
    }

    @Override
    public int deleteOne(UserUserParam userUserParam) {
        int delete = relationUnilateralBaseService.delete(new RelationDelete(userUserParam.getMasterId(),
                RelationTypeEnum.USER.intKey(), userUserParam.getSlaveId(), RelationTypeEnum.USER.intKey(), 0,
                ProductTypeEnum.USER_USER.intKey()));
        // Any count other than exactly 1 (no row deleted, or more than one) sends no DELETE_FRIEND
        // message, so listeners only hear about a single confirmed removal.
        if(delete == 1){
            //通过消息队列发送删除好友消息
            MessageDto<UserUserParam> messageDto = new MessageDto<>(idGen.getId(),MessageSendTypeEnum.DELETE_FRIEND.value(), DateTimeUtil.nowDateTime().getTime(),"user-user", userUserParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
        }
        return delete;
    }

    public int deleteBatch(List<UserUserParam> userParamList) {
        List<RelationDelete> relationDeleteList = CollectionUtil.list();
        // Deletes the listed pairs in one call without publishing any message.
        userParamList.stream().forEach(userParam -> relationDeleteList.add(new RelationDelete(userParam.getMasterId(),
                RelationTypeEnum.USER.intKey(), userParam.getSlaveId(), RelationTypeEnum.USER.intKey(), 0,
                ProductTypeEnum.USER_USER.intKey())));
        return relationUnilateralBaseService.delete(relationDeleteList);
    }

    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Passes the criteria through unchanged and publishes no message.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(UserUserParam relationParam) {
        // Checks the same master, slave and product that addOne writes.
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getMasterId(), RelationTypeEnum.USER.intKey(),
                relationParam.getSlaveId(), RelationTypeEnum.USER.intKey(), 0, ProductTypeEnum.USER_USER.intKey()));
    }

    @Override
    public List<UserFriendDetailDto> list(ObjectIdParam objectIdParam) {
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        // Returns null rather than an empty list when no relation matches, so callers must check
        // for null.
        if(Util.isEmpty(relationDtoList)){
        	return null;
        }
        // Each relation's slave id is the friend. For example, relations 1→5 and 1→9 give ids [5,
        // 9], whose details are fetched in one call and then copied into UserFriendDetailDto
        // objects.
        List<Long> userIds = relationDtoList.stream().map(p -> p.getSlaveId()).collect(Collectors.toList());
        List<UserDetailDto> userDetailDtoList = userDetailService.getUserDetailDtos(userIds);
        List<UserFriendDetailDto> userFriendDetailDtos = BeanTransferUtil.toList(userDetailDtoList, UserFriendDetailDto.class);
        
        // Filtering happens after conversion, so the returned list can be shorter than the
        // relation list, or even empty, but not null here.
        setUserRoles(userFriendDetailDtos);
        return userFriendDetailDtos;
    }
	
	/**
	 * Changes the given list in place. It makes one role lookup per friend, removes friends with
	 * no role ids, and gives the rest their role array.
	 */
	private void setUserRoles(List<UserFriendDetailDto> userFriendDetailDtos) {
        if (!Util.isEmpty(userFriendDetailDtos)) {
            for (Iterator<UserFriendDetailDto> iterator = userFriendDetailDtos.iterator(); iterator.hasNext(); ) {
                UserFriendDetailDto userFriendDetailDto = iterator.next();
                //没有角色的用户从列表中移除
                    Long[] roleIds = userRoleService.array4RoleByUserId(userFriendDetailDto.getUserId());
                    if (Util.isEmpty(roleIds)) {
                        // Removal goes through the iterator so the loop can keep walking the same
                        // list after an element is dropped.
                        iterator.remove();
                        continue;
                    }
                    userFriendDetailDto.setRoles(roleIds);
            }
        }
    }

    /**
     * Builds criteria with the USER type and the USER_USER product from the given id; the mode
     * picks which direction of link is listed.
     */
    public List<UserFriendDetailDto> list(long objectId, int mode) {
        return list(new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(), mode, ProductTypeEnum.USER_USER.intKey()));
    }
}
