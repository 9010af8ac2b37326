/*
 * Stores user-role links as one-way relations, with the user as master, the role as slave, and the
 * USER_ROLE product key. After successful adds and deletes it publishes ADD_USER_ROLE or
 * DELETE_USER_ROLE messages to the base user topic. Deleting links also removes the manager scope
 * tied to each role. Read methods list the user's relations and resolve each slave id through
 * roleBaseService, ordering the roles by type, then id. update replaces all of a user's roles by
 * bulk-deleting them and then re-adding, and addUserManagerRole pairs a role link with a scope
 * record.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.scope.dto.ScopeManageDto;
import com.we.base.scope.param.ScopeAddParam;
import com.we.base.scope.param.ScopeManagerListForm;
import com.we.base.scope.service.IScopeBaseService;
import com.we.base.user.enums.ScopeEnum;
import com.we.base.user.util.ScopeTypeUtil;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.param.UserRoleScopeBizForm;
import com.we.biz.user.param.UserRoleUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:  描述：用户角色服务类 </p>
 */
@Service
@DataSource(value = "userDataSource")
public class UserRoleService implements IUserRoleService {

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    @Autowired
    private IRoleBaseService roleBaseService;

    @Autowired
    private IScopeBaseService scopeBaseService;

    @Autowired
    private IMessageSender messageSender;

    /**
     * Supplies the id of each published message.
     */
    @Autowired
    private IIdGen idGen;

    @Override
    public int addOne(UserRoleParam userRoleParam) {

        RelationDto relationDto = relationUnilateralBaseService.add(new RelationAdd(userRoleParam.getUserId(),
                RelationTypeEnum.USER.intKey(), userRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(),
                0, ProductTypeEnum.USER_ROLE.intKey(),
                0, userRoleParam.getCurrentUserId(), userRoleParam.getCurrentAppId()));
        // A message is published and 1 returned only when the add yields a non-empty relation;
        // otherwise 0 is returned and nothing is sent.
        if(!Util.isEmpty(relationDto)) {
            MessageDto<UserRoleParam> messageDto=new MessageDto<>(idGen.getId(), MessageSendTypeEnum.ADD_USER_ROLE.value(),DateTimeUtil.nowDateTime().getTime(),"userRole", userRoleParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            return 1;
        }
        return 0;
    }

    /**
     * Adds all links in one bulk call. Messages go out only when that call returns exactly 1, so
     * any other result, such as 0 or a count like 3, sends none.
     */
    public int addBatch(List<UserRoleParam> relationParamList) {
    	List<RelationAdd>  relationAddList = CollectionUtil.list();
    	relationParamList.forEach((UserRoleParam p) -> {
    		relationAddList.add(new RelationAdd(p.getUserId(), RelationTypeEnum.USER.intKey(), p.getRoleId(), RelationTypeEnum.ROLE.intKey(),
                    0, ProductTypeEnum.USER_ROLE.intKey(),
                    0,p.getCurrentUserId(),p.getCurrentAppId()));
    	});


        int add = relationUnilateralBaseService.add(relationAddList);
        if (add == 1) {
            relationParamList.stream().forEach(userRoleParam -> {
                MessageDto<UserRoleParam> messageDto=new MessageDto<>(idGen.getId(), MessageSendTypeEnum.ADD_USER_ROLE.value(),DateTimeUtil.nowDateTime().getTime(),"userRole", userRoleParam);
                messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
            });
        }
        return add;
    }

    @Override
    public int deleteOne(UserRoleParam userRoleParam) {
        // The message and the scope cleanup both depend on the delete reporting exactly 1.
        int delete = relationUnilateralBaseService.delete(new RelationDelete(userRoleParam.getUserId(), RelationTypeEnum.USER.intKey(),
                userRoleParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0,
                ProductTypeEnum.USER_ROLE.intKey()));
        if(delete==1) {
            MessageDto<UserRoleParam> messageDto=new MessageDto<>(idGen.getId(), MessageSendTypeEnum.DELETE_USER_ROLE.value(),DateTimeUtil.nowDateTime().getTime(),"userRole", userRoleParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);

            deleteManagerScope(userRoleParam);
        }
        return delete;
    }

    /**
     * Removes the manager scope matching the user's role, keyed by the role id as a string, which
     * is the same value addUserManagerRole stores in extend1.
     */
    private void deleteManagerScope(UserRoleParam userRoleParam) {
        // Both ids must pass Util.isEmpty before a scope can be looked up.
        if(Util.isEmpty(userRoleParam.getRoleId()) || Util.isEmpty(userRoleParam.getUserId())){
            return;
        }

        ScopeEnum scope = ScopeTypeUtil.getScopeTypeByRoleId(userRoleParam.getRoleId());
        // Roles that map to no scope type have no manager scope, so nothing is deleted for them.
        if(Util.isEmpty(scope)){
            return;
        }

        scopeBaseService.deleteManagerScope(userRoleParam.getUserId(), scope.intKey(),
                String.valueOf(userRoleParam.getRoleId()));
    }

    /**
     * Deletes many links in one bulk call, then sends messages and cleans scopes only for links
     * that existed beforehand.
     */
    public int deleteBatch(List<UserRoleParam> userRoleParamList) {
    	
    	 List<RelationDelete>  relationDeleteList = CollectionUtil.list();
        userRoleParamList.forEach((UserRoleParam p) -> {
        	relationDeleteList.add(new RelationDelete(p.getUserId(), RelationTypeEnum.USER.intKey(),
                    p.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0,
                    ProductTypeEnum.USER_ROLE.intKey()));
        });
        
        
        // Existence must be checked before the bulk delete, because afterwards every link would
        // read as absent and no message would be sent.
        List<UserRoleParam> existList = userRoleParamList.stream().filter(this::isExist).collect(Collectors.toList());
        int delete = relationUnilateralBaseService.delete(relationDeleteList);

        // These messages are sent whatever count the bulk delete returns.
        existList.stream().forEach(userRoleParam -> {
            MessageDto<UserRoleParam> messageDto=new MessageDto<>(idGen.getId(), MessageSendTypeEnum.DELETE_USER_ROLE.value(),DateTimeUtil.nowDateTime().getTime(),"userRole", userRoleParam);
            messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);

            deleteManagerScope(userRoleParam);
        });
        return delete;
    }

    /**
     * 删除一个对象关联的所有关联关系记录
     */
    @Override
    public int deleteBatch(ObjectIdParam objectIdParam) {
        // Used by update to clear every role link of a user; it sends no messages and does no
        // scope cleanup.
        return relationUnilateralBaseService.deleteBatch(objectIdParam);
    }

    @Override
    public boolean isExist(UserRoleParam relationParam) {
        return relationUnilateralBaseService.isExist(new RelationExist(relationParam.getUserId(), RelationTypeEnum.USER.intKey(),
                relationParam.getRoleId(), RelationTypeEnum.ROLE.intKey(), 0,
                ProductTypeEnum.USER_ROLE.intKey()));
    }

    @Override
    public List<RoleDto> list(ObjectIdParam objectIdParam) {
        // One roleBaseService.get call is made per relation, in the order the relations are
        // returned.
        List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
        List<RoleDto> userRoleDtoList = CollectionUtil.list();
        RoleDto roleDto = null;
        for (RelationDto relationDto : relationDtoList) {
            roleDto = roleBaseService.get(relationDto.getSlaveId());
            userRoleDtoList.add(roleDto);
        }
        return userRoleDtoList;
    }

    /**
     * Builds the query from the user side; the mode selects the relation direction, and POSITIVE
     * is the one the user-based methods pass.
     */
    public List<RoleDto> list(long objectId, int mode) {
        return list(new ObjectIdParam(objectId, RelationTypeEnum.USER.intKey(),
                mode, ProductTypeEnum.USER_ROLE.intKey()));
    }

    @Override
    public List<RoleDto> list4RoleByUserId(long userId) {
        List<RoleDto> userRoleDtoList = list(userId, RelationModeEnum.POSITIVE.intKey());
        if (Util.isEmpty(userRoleDtoList)) {
            // Collections.EMPTY_LIST is immutable, so callers cannot add to the result when a user
            // has no roles.
            return Collections.EMPTY_LIST;
        }
        // Sorts by type, then id; for example, (type 2, id 5), (1, 9), (1, 3) become (1, 3), (1,
        // 9), (2, 5).
        return userRoleDtoList.stream().sorted(Comparator.comparingLong(RoleDto::getType).thenComparingLong(RoleDto::getId)).collect(Collectors.toList());
    }

    public List<Long> findUserRolesByUserId(long userId) {
        // Stays null when the user has no roles, and array4RoleByUserId turns that into a null
        // array.
        List<Long> roleIdList = null;
        List<RoleDto> userRoleDtoList = list(userId, RelationModeEnum.POSITIVE.intKey());
        if (!Util.isEmpty(userRoleDtoList)) {
            roleIdList = userRoleDtoList.stream().map(p -> p.getId()).collect(Collectors.toList());
        }
        return roleIdList;
    }

    @Override
    public Long[] array4RoleByUserId(long userId) {
        List<Long> roleIdList = findUserRolesByUserId(userId);
        if (Util.isEmpty(roleIdList)) {
            return null;
        }
        return roleIdList.toArray(new Long[1]);
    }

    /**
     * Walks the sorted roles and maps the first one whose name matches one of the three fixed
     * names to its RoleTypeEnum key; if none match, it returns 0.
     */
    public int findUserRoleByUserId(long userId){
        List<RoleDto> userRoleDtoList = list4RoleByUserId(userId);
        int roleType = 0;
        for (int i = 0 ;i< userRoleDtoList.size();i++) {
            // Each role is fetched again by id before its name is compared.
            RoleDto roleDto = roleBaseService.get(userRoleDtoList.get(i).getId());
           if("学生".equals(roleDto.getName())){
               roleType = RoleTypeEnum.STUDENT.intKey();
               break;
           }
           else if("老师".equals(roleDto.getName())){
               roleType = RoleTypeEnum.TEACHER.intKey();
               break;
           }
           else if("家长".equals(roleDto.getName())){
               roleType = RoleTypeEnum.PARENT.intKey();
               break;
           }
        }
        return roleType;
    }

    @Override
    public long findRoleIdByUserId(long userId){
        List<RoleDto> userRoleDtoList = list4RoleByUserId(userId);
        long  roleId = 0L;
        for (int i = 0 ;i< userRoleDtoList.size();i++) {
            RoleDto roleDto = roleBaseService.get(userRoleDtoList.get(i).getId());
            if("学生".equals(roleDto.getName())){
                roleId = roleDto.getId();
                break;
            }
            else if("老师".equals(roleDto.getName())){
                roleId = roleDto.getId();
                break;
            }
            else if("家长".equals(roleDto.getName())){
                roleId = roleDto.getId();
                break;
            }
            else{
                roleId = roleDto.getId();
                break;
            }
        }
        return roleId;
    }
    /**
     * 更新用户角色
     */
    public int update(UserRoleUpdateParam userRoleUpdateParam) {
        long[] roleIds = userRoleUpdateParam.getRoleIds();
        long userId = userRoleUpdateParam.getUserId();
        // At least one role id is required, otherwise an exception is thrown.
        if (Util.isEmpty(roleIds)) {
            throw ExceptionUtil.pEx("请选择角色");
        }
		// Removes every existing role link for the user before any new ones are added.
		int deleteBatch = deleteBatch(new ObjectIdParam(userId, RelationTypeEnum.USER.intKey(),
				RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.USER_ROLE.intKey()));
		List<UserRoleParam> userRoleParamList = CollectionUtil.list();
        // New links are added only when the bulk delete reports 1; any other result returns 0
        // without adding anything.
        if (deleteBatch == 1) {
            for(long roleId : roleIds) {
                userRoleParamList.add(new UserRoleParam(userId, roleId));
            }
            return addBatch(userRoleParamList);
        }
        return 0;
    }

    /**
     * 筛选出userIdList中信息为STUDENT的userId列表
     */
    @Override
    public List<Long> listStudentByUserIdList(List<Long> userIdList) {
        // Keeps the users whose role slave id equals the STUDENT enum key, so the role id itself
        // must equal that key.
        List<Long> result = CollectionUtil.list();
        List<RelationDto> relationDtoList = relationUnilateralBaseService.listIdsExtend(new ObjectIdListExtendParam(userIdList,
                RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ProductTypeEnum.USER_ROLE.intKey(), "", "", 0L, 0L));
        relationDtoList.stream().forEach(relationDto -> {
            if (relationDto.getSlaveId() == RoleTypeEnum.STUDENT.intKey()) {
                result.add(relationDto.getMasterId());
            }
        });
        return result;
    }

    /**
     * 筛选出userIdList中信息为TEACHER的userId列表
     */
    @Override
    public List<Long> listTeacherByUserIdList(List<Long> userIdList) {
        // Same filter as the student method, but matching against the TEACHER key.
        List<Long> result = CollectionUtil.list();
        List<RelationDto> relationDtoList = relationUnilateralBaseService.listIdsExtend(new ObjectIdListExtendParam(userIdList,
                RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ProductTypeEnum.USER_ROLE.intKey(), "", "", 0L, 0L));
        relationDtoList.stream().forEach(relationDto -> {
            if (relationDto.getSlaveId() == RoleTypeEnum.TEACHER.intKey()) {
                result.add(relationDto.getMasterId());
            }
        });
        return result;
    }

    /**
     * Links the role, then adds a scope record for it; the scope is added even if addOne returns
     * 0, and the method always returns 1.
     */
    public int addUserManagerRole(UserRoleScopeBizForm form) {
        addOne(new UserRoleParam(form.getUserId(), form.getRoleId()));

        ScopeAddParam scopeAddParam = new ScopeAddParam();
        scopeAddParam.setUserId(form.getUserId());
        scopeAddParam.setAreaCode(form.getAreaCode());
        scopeAddParam.setOrganizationId(form.getOrganizationId());
        // The scope type is derived from the role id, the same mapping deleteManagerScope relies
        // on.
        scopeAddParam.setType(ScopeTypeUtil.getScopeTypeKeyByRoleId(form.getRoleId()));
        scopeAddParam.setAppId(form.getCurrentAppId());
        scopeAddParam.setCreaterId(form.getCurrentUserId());
        // Stores the role id as a string in extend1 so deleteManagerScope can later find this
        // scope by it.
        scopeAddParam.setExtend1(String.valueOf(form.getRoleId()));
        scopeBaseService.addOne(scopeAddParam);
        return 1;
    }

    public Page<ScopeManageDto> queryScopeManager(ScopeManagerListForm form, Page page) {

        // Overwrites any type already on the form with the one derived from its role id before the
        // query runs.
        form.setType(ScopeTypeUtil.getScopeTypeKeyByRoleId(form.getRoleId()));
        return scopeBaseService.queryScopeManager(form, page);
    }
}
