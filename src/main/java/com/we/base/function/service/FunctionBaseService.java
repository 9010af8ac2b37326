/*
 * Serves function records: add, update and delete go to the inherited generic DTO service, and
 * lookups go to the mapper. Lookups by id list or key map, with or without a page, return rows as
 * they come, while the no-argument list nests all rows into a tree before returning only the
 * roots.
 */
package com.we.base.function.service;

import com.we.base.function.dao.FunctionBaseDao;
import com.we.base.function.dto.FunctionDto;
import com.we.base.function.entity.FunctionEntity;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.param.FunctionUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能baseService
 *
 */
@Service
public class FunctionBaseService extends DtoBaseService<FunctionBaseDao, FunctionEntity, FunctionDto> implements IFunctionBaseService {
    @Autowired
    private FunctionBaseDao functionBaseDao;
    
    @Override
    public FunctionDto addOne(FunctionAddParam functionAddParam) {
        return super.add(functionAddParam);
    }

    public List<FunctionDto> addBatch(List<FunctionAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }
    
    @Override
    public int updateOne(FunctionUpdateParam functionUpdateParam) {
        return super.update(functionUpdateParam);
    }

    public int updateBatch(List<FunctionUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    public List<FunctionDto> list(List<Long> idList, Page page) {
        return functionBaseDao.listByIds(idList, page);
    }

    public List<FunctionDto> list(Map<String, Object> paramMap, Page page) {
        return functionBaseDao.listByKeys(paramMap, page);
    }

    public List<FunctionDto> list(List<Long> idList) {
        return functionBaseDao.listByIds(idList);
    }

    public List<FunctionDto> list() {
        // Only this lookup builds a tree; the others return flat rows.
        return this.bulidTree(functionBaseDao.list());
    }

    /**
     * 构建树形
     *
     * @param treeNodes
     * @return
     */
    private List<FunctionDto> bulidTree(List<FunctionDto> treeNodes) {
        // Links nodes in place by comparing every pair, so children are reachable only through
        // their parents' children lists.
        List<FunctionDto> trees = CollectionUtil.list();
        for (FunctionDto treeNode : treeNodes) {
            // A parent id of zero marks a root; a node with a nonzero parent id that no row
            // matches appears nowhere in the result.
            if (0 == treeNode.getParentId()) {
                trees.add(treeNode);
            }
            for (FunctionDto it : treeNodes) {
                if (it.getParentId() == treeNode.getId()) {
                    // Children lists are created on first use, so leaf nodes keep null children.
                    // Example: with rows id 1 parent 0 and id 2 parent 1, row 1 becomes a root
                    // holding row 2, and the result is [row 1].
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
