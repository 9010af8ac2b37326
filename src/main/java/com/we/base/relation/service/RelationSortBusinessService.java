/*
 * Converts sort-update forms into the parameter types of IRelationSortBaseService and forwards
 * them. Each method copies a form, or every form in a list, into RelationSortUpdateById or
 * RelationSortUpdate with BeanTransferUtil. It then returns the base service's int result
 * unchanged. Single and list variants call same-named overloads, so Java picks the base method by
 * argument type.
 */
package com.we.base.relation.service;

import com.we.base.relation.form.RelationSortUpdateByIdForm;
import com.we.base.relation.form.RelationSortUpdateForm;
import com.we.base.relation.param.sort.RelationSortUpdate;
import com.we.base.relation.param.sort.RelationSortUpdateById;
import com.we.base.utils.bean.BeanTransferUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationSortBusinessService {

    @Autowired
    private IRelationSortBaseService relationSortBaseService;

    public int updateById(RelationSortUpdateByIdForm relationSortUpdateByIdForm) {
        return this.relationSortBaseService.updateById(BeanTransferUtil.toObject(relationSortUpdateByIdForm, RelationSortUpdateById.class));
    }

    /**
     * Relies on a List overload of updateById in the base service, chosen because the argument is
     * a List.
     */
    public int updateByIds(List<RelationSortUpdateByIdForm> relationSortUpdateByIdFormList) {
        return this.relationSortBaseService.updateById(BeanTransferUtil.toList(relationSortUpdateByIdFormList, RelationSortUpdateById.class));
    }

    public int update(RelationSortUpdateForm relationSortUpdateForm) {
        return this.relationSortBaseService.update(BeanTransferUtil.toObject(relationSortUpdateForm, RelationSortUpdate.class));
    }

    public int updateAll(List<RelationSortUpdateForm> relationSortUpdateFormList) {
        return this.relationSortBaseService.update(BeanTransferUtil.toList(relationSortUpdateFormList, RelationSortUpdate.class));
    }
}
