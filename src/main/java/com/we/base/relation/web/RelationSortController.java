/*
 * Exposes relation sort updates as POST endpoints under /relationsort and delegates each one to
 * RelationSortBusinessService. Each handler reads a JSON request body, either a single form or an
 * array. @ResponseBody then writes the service's int result as the response body; the Object
 * return type only carries that boxed int.
 */
package com.we.base.relation.web;

import com.we.base.relation.form.RelationSortUpdateByIdForm;
import com.we.base.relation.form.RelationSortUpdateForm;
import com.we.base.relation.service.RelationSortBusinessService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/relationsort")
public class RelationSortController {

    @Autowired
    private RelationSortBusinessService relationSortBusinessService;

    @ResponseBody
    @PostMapping(value = "updatebyid")
    public Object updateById(@RequestBody RelationSortUpdateByIdForm relationSortUpdateByIdForm) {
        return this.relationSortBusinessService.updateById(relationSortUpdateByIdForm);
    }

    /**
     * Expects a JSON array of by-id forms; an empty array reaches the service as an empty list.
     */
    @ResponseBody
    @PostMapping(value = "updatebyids")
    public Object updateByIds(@RequestBody List<RelationSortUpdateByIdForm> relationSortUpdateByIdFormList) {
        return this.relationSortBusinessService.updateByIds(relationSortUpdateByIdFormList);
    }

    @ResponseBody
    @PostMapping(value = "update")
    public Object update(@RequestBody RelationSortUpdateForm relationSortUpdateForm) {
        return this.relationSortBusinessService.update(relationSortUpdateForm);
    }

    /**
     * Array counterpart of update, mapped to updateall and forwarded to the service's updateAll.
     */
    @ResponseBody
    @PostMapping(value = "updateall")
    public Object updateAll(@RequestBody List<RelationSortUpdateForm> relationSortUpdateFormList) {
        return this.relationSortBusinessService.updateAll(relationSortUpdateFormList);
    }
}
