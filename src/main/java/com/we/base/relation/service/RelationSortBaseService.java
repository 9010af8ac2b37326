/*
 * Keeps the order numbers of stored relations consistent when one relation moves to a new
 * position. Each update first loads the current row, then lets updateOtherOrderNumber adjust the
 * other rows through the DAO, and only then writes the new number to the row itself. A single
 * update is keyed either by primary key or by master, slave and product fields, and each list form
 * repeats the single form per element.
 */
package com.we.base.relation.service;

import com.we.base.relation.dao.RelationSortDao;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.entity.RelationSortEntity;
import com.we.base.relation.param.sort.RelationSortUpdate;
import com.we.base.relation.param.sort.RelationSortUpdateById;
import com.we.core.common.util.Util;
import com.we.core.db.service.DtoBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationSortBaseService extends DtoBaseService<RelationSortDao, RelationSortEntity, RelationDto> implements IRelationSortBaseService {
    @Autowired
    private RelationSortDao relationSortDao;

    /**
     * 功能描述:通过主键更新排序
     * @param relationSortUpdate
     * @return
     */
    public int updateById(RelationSortUpdateById relationSortUpdate) {
        //修改之前找到这条关系
        RelationDto relationDto = super.get(relationSortUpdate.getId());
        // The row must be read before change runs, because its stored order number decides which
        // way the others shift; when no row is found nothing shifts, but change is still issued.
        updateOtherOrderNumber(relationDto,relationSortUpdate.getOrderNumber());
        return relationSortDao.change(relationSortUpdate.getId(), relationSortUpdate.getOrderNumber());
    }
    public int updateById(List<RelationSortUpdateById> relationSortUpdateList){
        relationSortUpdateList.stream().forEach(relationSortUpdateById -> {
            updateById(relationSortUpdateById);
        });
       // Returns 1 whatever the list holds, even when it is empty; the per-element counts are
       // discarded.
       return 1;
    }

    /**
     * 功能描述:根据父母ID 父母类型 从属ID 从属类型 更新排序
     * @param relationSortUpdate
     * @return
     */
    public int update(RelationSortUpdate relationSortUpdate) {
        //修改之前找到这条关系
        RelationDto relationDto = super.get(relationSortUpdate);
        updateOtherOrderNumber(relationDto,relationSortUpdate.getOrderNumber());
        return relationSortDao.changeall(
                relationSortUpdate.getMasterId(),
                relationSortUpdate.getMasterType(),
                relationSortUpdate.getSlaveId(),
                relationSortUpdate.getSlaveType(),
                relationSortUpdate.getProductType(),
                relationSortUpdate.getOrderNumber());
    }

    public int update(List<RelationSortUpdate> relationSortUpdateList) {
        relationSortUpdateList.stream().forEach(relationSortUpdate -> {
            update(relationSortUpdate);
        });
        return 1;
    }

    /**
     * 功能描述:更新时 需要更新之上的排序号及跟新之后的排序号
     * @param relationDto
     * @param updateOrderNumber
     * @return
     */
    private int updateOtherOrderNumber(RelationDto relationDto,int updateOrderNumber){
        if(Util.isEmpty(relationDto)){
            return 0;
        }
        int orderNumber = relationDto.getOrderNumber();
        if(updateOrderNumber == orderNumber){
            return 0;
        }else if(updateOrderNumber>orderNumber){
            // Moving down, e.g. from 3 to 5, calls subtract(5, 3, dto), with the new, larger
            // number first.
            relationSortDao.subtract(updateOrderNumber,orderNumber,relationDto);
        }else {
            // Moving up, e.g. from 5 to 2, calls add(5, 2, dto), so here too the larger number
            // comes first.
            relationSortDao.add(orderNumber,updateOrderNumber,relationDto);
        }
        // The result is always 0, and both callers ignore it.
        return 0;
    }
}
