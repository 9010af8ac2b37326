/*
 * Turns one-sided relation forms into the arguments IRelationUnilateralBaseService expects,
 * forwards each call and returns its result. Adds and batch deletes copy forms with
 * BeanTransferUtil. Single delete and the existence checks use each form's own toEntity, and the
 * id deletes and listings pass raw values. No method keeps state beyond the injected base service.
 */
package com.we.base.relation.service;

import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.form.RelationUnilateralAddForm;
import com.we.base.relation.form.RelationUnilateralDeleteForm;
import com.we.base.relation.form.RelationUnilateralIsExistForm;
import com.we.base.relation.form.RelationUnilateralIsExistsForm;
import com.we.base.relation.form.RelationUnilateralListForm;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.db.page.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationUnilateralBusinessService {

    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;

    public RelationDto add(RelationUnilateralAddForm relationUnilateralAddForm) {
        return this.relationUnilateralBaseService.add(BeanTransferUtil.toObject(relationUnilateralAddForm, RelationAdd.class));
    }

    public int addBatch(List<RelationUnilateralAddForm> relationUnilateralAddFormList) {
        return this.relationUnilateralBaseService.add(BeanTransferUtil.toList(relationUnilateralAddFormList, RelationAdd.class));
    }

    /**
     * Unlike deleteBatch, which copies each form into RelationDelete, this converts through the
     * form's toEntity, so the two paths can map fields differently.
     */
    public void delete(RelationUnilateralDeleteForm relationUnilateralDeleteForm) {
        this.relationUnilateralBaseService.delete(relationUnilateralDeleteForm.toEntity());
    }

    public void deleteBatch(List<RelationUnilateralDeleteForm> relationUnilateralDeleteFormList) {
        this.relationUnilateralBaseService.delete(BeanTransferUtil.toList(relationUnilateralDeleteFormList, RelationDelete.class));
    }

    /**
     * Returns the base service's int result; the controller's deletebyid endpoint discards it.
     */
    public int deleteById(long id) {
        return this.relationUnilateralBaseService.delete(id);
    }

    public int deleteByIds(List<Long> idList) {
        return this.relationUnilateralBaseService.deleteByIds(idList);
    }

    /**
     * Paged listing: only masterId, masterType and productType act as filters, and the Page object
     * goes to the base service as the fourth argument.
     */
    public List<RelationDto> list(RelationUnilateralListForm relationUnilaterallistForm, Page page) {
        return this.relationUnilateralBaseService.list(
                        relationUnilaterallistForm.getMasterId(),
                        relationUnilaterallistForm.getMasterType(),
                        relationUnilaterallistForm.getProductType(),
                        page);
    }

    /**
     * Unpaged overload: orderNumber takes the Page's place as an int fourth argument, so the base
     * overload is chosen by that int.
     */
    public List<RelationDto> list(RelationUnilateralListForm relationUnilaterallistForm) {
        return this.relationUnilateralBaseService.list(
                relationUnilaterallistForm.getMasterId(),
                relationUnilaterallistForm.getMasterType(),
                relationUnilaterallistForm.getProductType(),
                relationUnilaterallistForm.getOrderNumber());
    }

    public boolean isExist(RelationUnilateralIsExistForm relationUnilateralIsExistForm) {
        return this.relationUnilateralBaseService.isExist(relationUnilateralIsExistForm.toEntity());
    }

    /**
     * Multi-form counterpart of isExist, converted with its own form's toEntity and sent to the
     * base isExists.
     */
    public boolean isExists(RelationUnilateralIsExistsForm relationUnilateralIsExistsForm) {
        return this.relationUnilateralBaseService.isExists(relationUnilateralIsExistsForm.toEntity());
    }
}
