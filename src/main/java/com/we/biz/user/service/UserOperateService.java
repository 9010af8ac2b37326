/*
 * Resolves which operates and functions a user may use by walking from the user to the user's
 * roles, then to each role's access grants, then to the operates or functions attached to each
 * grant. Both id methods start from verifyRoleAccess, which gathers the grants of every role. The
 * info methods then load one base record per id and map it to an info DTO, and
 * findFunctionOperateByUserId bundles both lists. The class keeps no state between calls apart
 * from its injected services, so the methods can be called in any order.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.dto.FunctionDto;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.operate.dto.OperateDto;
import com.we.base.operate.service.IOperateBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.biz.access.dto.AccessFunctionDto;
import com.we.biz.access.dto.AccessOperateDto;
import com.we.biz.access.service.IAccessFunctionService;
import com.we.biz.access.service.IAccessOperateService;
import com.we.biz.role.dto.RoleAccessDto;
import com.we.biz.role.service.IRoleAccessService;
import com.we.biz.user.dto.FunctionInfoDto;
import com.we.biz.user.dto.OperateInfoDto;
import com.we.biz.user.dto.UserFunctionOperateDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户操作服务类【提供用户操作权限 业务服务】
 */
@Service
@DataSource("userDataSource")
public class UserOperateService implements IUserOperateService {

    //产品服务类
    @Autowired private IUserRoleService userRoleService;
    /**
     * Turns a role id into that role's access grants; only verifyRoleAccess uses it.
     */
    @Autowired private IRoleAccessService roleAccessService;
    /**
     * Lists the operates attached to an access id; only findOperateIdByUserId uses it.
     */
    @Autowired private IAccessOperateService accessOperateService;
    /**
     * Lists the functions attached to an access id; only findFunctionIdByUserId uses it.
     */
    @Autowired private IAccessFunctionService accessFunctionService;
    @Autowired private IOperateBaseService operateBaseService;
    @Autowired private IFunctionBaseService functionBaseService;

    /**
     * Gathers operate ids from every grant of every role of the user, then removes repeats, so an
     * operate reached through two roles or two grants appears once.
     */
    @Override
    public List<Long> findOperateIdByUserId(long userId) {
        //存放查询结果
        List<Long> operateIdList = CollectionUtil.list();
        //查询用户对象权限
        List<RoleAccessDto> roleAccessDtoList = this.verifyRoleAccess(userId);
        // A user with no roles, or with roles that have no grants, gets the new empty list, and no
        // operate lookups run.
        if(Util.isEmpty(roleAccessDtoList)) {
            return operateIdList;
        }
        // Each grant is queried from its access id in the positive direction with the
        // access-operate product type, so N grants cost N service calls.
        roleAccessDtoList.stream().forEach(roleAccessDto -> {
            //查询操作权限
            List<AccessOperateDto> accessOperateDtoList = accessOperateService.list(new ObjectIdParam(roleAccessDto.getAccessId(), RelationTypeEnum.ACCESS.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ACCESS_OPERATE.intKey()));
            accessOperateDtoList.stream().forEach(accessOperateDto -> {
                operateIdList.add(accessOperateDto.getOperateId());
            });
        });
        // distinct keeps the first occurrence in encounter order, so grants that yield [5, 7, 5]
        // return [5, 7].
        return operateIdList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Loads each distinct operate id through operateBaseService, one call per id, and copies the
     * record into an OperateInfoDto, keeping the id order.
     */
    @Override
    public List<OperateInfoDto> findOperateByUserId(long userId) {
        //存放查询结果
        List<OperateInfoDto> operateInfoDtoList = CollectionUtil.list();
        List<Long> operateIdList = this.findOperateIdByUserId(userId);
        if(Util.isEmpty(operateIdList)) {
            return operateInfoDtoList;
        }
        operateIdList.stream().forEach(operateId -> {
            //查询操作权限
            OperateDto operateDto = operateBaseService.get(operateId);
            operateInfoDtoList.add(BeanTransferUtil.toObject(operateDto, OperateInfoDto.class));
        });
        return operateInfoDtoList;
    }

    /**
     * Works like findOperateIdByUserId but follows access-function relations, returning distinct
     * function ids in first-seen order.
     */
    @Override
    public List<Long> findFunctionIdByUserId(long userId) {
        //存放查询结果
        List<Long> functionIdList = CollectionUtil.list();
        //查询用户对象权限
        List<RoleAccessDto> roleAccessDtoList = this.verifyRoleAccess(userId);
        if(Util.isEmpty(roleAccessDtoList)) {
            return functionIdList;
        }
        roleAccessDtoList.stream().forEach(roleAccessDto -> {
            //查询功能权限
            List<AccessFunctionDto> accessFunctionDtoList = accessFunctionService.list(new ObjectIdParam(roleAccessDto.getAccessId(), RelationTypeEnum.ACCESS.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ACCESS_FUNCTION.intKey()));
            accessFunctionDtoList.stream().forEach(accessFunctionDto -> {
                functionIdList.add(accessFunctionDto.getFunctionId());
            });
        });
        return functionIdList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Loads each distinct function id through functionBaseService, one call per id, and converts
     * the record into a FunctionInfoDto.
     */
    @Override
    public List<FunctionInfoDto> findFunctionByUserId(long userId) {
        //存放查询结果
        List<FunctionInfoDto> functionInfoDtoList = CollectionUtil.list();
        List<Long> functionIdList = this.findFunctionIdByUserId(userId);
        if(Util.isEmpty(functionIdList)) {
            return functionInfoDtoList;
        }
        functionIdList.stream().forEach(functionId -> {
            //查询功能权限
            FunctionDto functionDto = functionBaseService.get(functionId);
            functionInfoDtoList.add(BeanTransferUtil.toObject(functionDto, FunctionInfoDto.class));
        });
        return functionInfoDtoList;
    }

    /**
     * The two lists are resolved independently, so the user's roles and role grants are queried
     * twice, once for each list.
     */
    @Override
    public UserFunctionOperateDto findFunctionOperateByUserId(long userId) {
        UserFunctionOperateDto userFunctionOperateDto = new UserFunctionOperateDto();
        List<FunctionInfoDto> functionInfoDtoList = this.findFunctionByUserId(userId);
        List<OperateInfoDto> operateInfoDtoList = this.findOperateByUserId(userId);
        userFunctionOperateDto.setFunctionInfoDtoList(functionInfoDtoList);
        userFunctionOperateDto.setOperateInfoDtoList(operateInfoDtoList);
        return userFunctionOperateDto;
    }

    /**
     * 根据用户id获取用户角色权限
     * @param userId 用户id
     * @return 返回结果 List<RoleAccessDto>,如无返回空集合
     */
    private List<RoleAccessDto> verifyRoleAccess(long userId) {
        //查询当前用户所有的角色
        List<RoleDto> roleDtos = userRoleService.list4RoleByUserId(userId);
        //存放结果
        List<RoleAccessDto> roleAccessDtoList = CollectionUtil.list();
        // Grants from all roles are appended without removing repeats; the callers remove repeats
        // from the final ids instead.
        roleDtos.stream().forEach(roleDto -> {
            //查询角色拥有的访问权限
            List<RoleAccessDto> list = roleAccessService.list(new ObjectIdParam(roleDto.getId(), RelationTypeEnum.ROLE.intKey(),RelationModeEnum.POSITIVE.intKey(),ProductTypeEnum.ROLE_ACCESS.intKey()));
            roleAccessDtoList.addAll(list);
        });
        return roleAccessDtoList;
    }
}
