/*
 * Stores and queries role-to-function links as unilateral relations, with the role as master and
 * the function as slave under the ROLE_FUNCTION product type. Add, delete and existence methods
 * share one key shape, so they address the same rows. listById reduces any matching relations to
 * their slave ids, which is why the role detail service also uses it for platform ids by changing
 * the ObjectIdParam. listFunctionsByRoleId reads a role's function ids, loads the function records
 * and arranges them into parent-child trees.
 */
package com.we.biz.role.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.dto.FunctionDto;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.biz.role.dto.RoleFunctionDto;
import com.we.biz.role.param.RoleFunctionParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleFunctionService implements IRoleFunctionService
{

	@Autowired
	private IRelationUnilateralBaseService relationUnilateralBaseService;
	
	@Autowired
	private IFunctionBaseService functionBaseService;
	
	@Override
	public int addOne(RoleFunctionParam relationParam)
	{
		RelationAdd relationAdd = new RelationAdd(relationParam.getRoleId(),
				RelationTypeEnum.ROLE.intKey(), relationParam.getFunctionId(),
				RelationTypeEnum.FUNCTION.intKey(), 0,
				ProductTypeEnum.ROLE_FUNCTION.intKey(), 0);
		RelationDto relationDto = relationUnilateralBaseService.add(relationAdd);
		// An empty result from the base add counts as 0 links added, and any returned relation as
		// 1.
		return Util.isEmpty(relationDto) ? 0 : 1;
	}

	@Override
	public int addBatch(List<RoleFunctionParam> relationParamList)
	{
		List<RelationAdd> relationAddList = CollectionUtil.list();
		relationParamList.stream().forEach(roleFunctionParam -> {
			relationAddList.add(new RelationAdd(roleFunctionParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), roleFunctionParam.getFunctionId(),
					RelationTypeEnum.FUNCTION.intKey(), 0,
					ProductTypeEnum.ROLE_FUNCTION.intKey(), 0));
		});
		// One call for the whole list; the count comes straight from the base service.
		return relationUnilateralBaseService.add(relationAddList);
	}

	@Override
	public int deleteOne(RoleFunctionParam relationParam)
	{
		RelationDelete relationDelete = new RelationDelete(relationParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), relationParam.getFunctionId(),
				RelationTypeEnum.FUNCTION.intKey(), 0,
				ProductTypeEnum.ROLE_FUNCTION.intKey());
		return relationUnilateralBaseService.delete(relationDelete);
	}

	@Override
	public int deleteBatch(List<RoleFunctionParam> relationParamList)
	{
		List<RelationDelete> relationDeleteList = CollectionUtil.list();
		relationParamList.stream().forEach(relationParam -> {
			relationDeleteList.add(new RelationDelete(relationParam.getRoleId(), 
					RelationTypeEnum.ROLE.intKey(), relationParam.getFunctionId(),
					RelationTypeEnum.FUNCTION.intKey(), 0,
					ProductTypeEnum.ROLE_FUNCTION.intKey()));
		});
		return relationUnilateralBaseService.delete(relationDeleteList);
	}

	@Override
	public int deleteBatch(ObjectIdParam objectIdParam)
	{
		// The filter is passed through as given, so its own product type decides which relations
		// are removed.
		return relationUnilateralBaseService.deleteBatch(objectIdParam);
	}

	@Override
	public boolean isExist(RoleFunctionParam relationParam)
	{
		RelationExist relationExist = new RelationExist(relationParam.getRoleId(), 
				RelationTypeEnum.ROLE.intKey(), relationParam.getFunctionId(),
				RelationTypeEnum.FUNCTION.intKey(), 0,
				ProductTypeEnum.ROLE_FUNCTION.intKey());
		return relationUnilateralBaseService.isExist(relationExist);
	}

	@Override
	public List<RoleFunctionDto> list(ObjectIdParam objectIdParam)
	{
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<RoleFunctionDto> roleFunctionDtoList = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			roleFunctionDtoList.add(new RoleFunctionDto(relationDto.getMasterId(), relationDto.getSlaveId()));
		});
		return roleFunctionDtoList;
	}

	@Override
	public List<Long> listById(ObjectIdParam objectIdParam)
	{
		// Only the slave id of each relation matching objectIdParam is kept, in the order the base
		// service returns them, so this works for any relation kind the filter selects.
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);
		List<Long> functionIds = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			functionIds.add(relationDto.getSlaveId()); 
		});
		return functionIds;
	}

	public List<FunctionDto> listFunctionsByRoleId(long roleId)
	{
		// Fixed filter: positive-mode ROLE_FUNCTION relations whose master is roleId.
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(new ObjectIdParam(roleId, 
				RelationTypeEnum.ROLE.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.ROLE_FUNCTION.intKey()));
		List<Long> functionIds = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {
			functionIds.add(relationDto.getSlaveId()); 
		});
		// The loaded functions are linked into trees in place, so the returned roots hold
		// references to the same DTOs that functionBaseService returned.
		return bulidTree(functionBaseService.list(functionIds));
	}

	/**
	 * Compares every node with every other node, so the cost grows with the square of the list
	 * size. Nodes with parentId 0 become roots, and each node gets as children all nodes whose
	 * parentId equals its id. Example: ids 1 (parent 0), 2 (parent 1) and 3 (parent 2) give one
	 * root 1 holding 2, which holds 3. A node whose parent is not in the list and whose parentId
	 * is not 0 appears in no returned tree.
	 */
	private List<FunctionDto> bulidTree(List<FunctionDto> treeNodes) {  
	        List<FunctionDto> trees = CollectionUtil.list();  
	        for (FunctionDto treeNode : treeNodes) {  
	            if (0 == (treeNode.getParentId())) { // 不属于任何父节点，即为根节点
	                trees.add(treeNode);  
	            }  
	            for (FunctionDto it : treeNodes) {  
	                if (it.getParentId() == treeNode.getId()) { 
	                	// The children list is created only when a first child is found, so a node
	                	// without children here keeps its incoming children value.
	                	if (treeNode.getChildren() == null) {
	                		treeNode.setChildren(CollectionUtil.list());
	                	}
	                	treeNode.getChildren().add(it);  
	                }  
	            }  
	        }  
	        return trees;  
	 }
	
	
}
