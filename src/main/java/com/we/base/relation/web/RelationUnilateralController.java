/*
 * Exposes one-sided relation operations under /relationunilateral and delegates every call to
 * RelationUnilateralBusinessService. Writes use POST with JSON bodies. Reads and deletebyid use
 * GET, where Spring binds the form objects from request parameters. Handlers returning Object send
 * the service result through @ResponseBody; the delete handlers are void and send no body.
 */
package com.we.base.relation.web;

import com.we.base.relation.form.RelationUnilateralAddForm;
import com.we.base.relation.form.RelationUnilateralDeleteForm;
import com.we.base.relation.form.RelationUnilateralIsExistForm;
import com.we.base.relation.form.RelationUnilateralIsExistsForm;
import com.we.base.relation.form.RelationUnilateralListForm;
import com.we.base.relation.service.RelationUnilateralBusinessService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/relationunilateral")
public class RelationUnilateralController {

    @Autowired
    private RelationUnilateralBusinessService relationUnilateralBusinessService;

    @ResponseBody
    @PostMapping(value = "add")
    public Object add(@RequestBody RelationUnilateralAddForm relationUnilateralAddForm) {
        return this.relationUnilateralBusinessService.add(relationUnilateralAddForm);
    }

    /**
     * Returns the int from the batch add, while add returns the RelationDto the service gives
     * back.
     */
    @ResponseBody
    @PostMapping(value = "addbatch")
    public Object addBatch(@RequestBody List<RelationUnilateralAddForm> relationUnilateralAddFormList) {
        return this.relationUnilateralBusinessService.addBatch(relationUnilateralAddFormList);
    }

    @ResponseBody
    @PostMapping(value = "delete")
    public void delete(@RequestBody RelationUnilateralDeleteForm relationUnilateralDeleteForm) {
        this.relationUnilateralBusinessService.delete(relationUnilateralDeleteForm);
    }

    @ResponseBody
    @PostMapping(value = "deletebatch")
    public void deleteBatch(@RequestBody List<RelationUnilateralDeleteForm> relationUnilateralDeleteFormList) {
        this.relationUnilateralBusinessService.deleteBatch(relationUnilateralDeleteFormList);
    }

    /**
     * A GET that deletes; id is bound from the request parameter of the same name, and the
     * service's int result is dropped.
     */
    @ResponseBody
    @GetMapping(value = "deletebyid")
    public void deleteById(long id) {
        this.relationUnilateralBusinessService.deleteById(id);
    }

    /**
     * POST with a JSON array of ids; the int returned by the service is discarded, so callers
     * cannot see it.
     */
    @ResponseBody
    @PostMapping(value = "deletebyids")
    public void deleteByIds(@RequestBody List<Long> idList) {
        this.relationUnilateralBusinessService.deleteByIds(idList);
    }

    @ResponseBody
    @GetMapping(value = "list")
    @Pagination
    public Object list(RelationUnilateralListForm relationUnilaterallistForm, Page page) {
        return this.relationUnilateralBusinessService.list(relationUnilaterallistForm, page);
    }

    /**
     * Unpaged variant: there is no Page, and the form's orderNumber is forwarded instead.
     */
    @ResponseBody
    @GetMapping(value = "listall")
    public Object listAll(RelationUnilateralListForm relationUnilaterallistForm) {
        return this.relationUnilateralBusinessService.list(relationUnilaterallistForm);
    }

    /**
     * Binds the form from query parameters and returns the service's boolean.
     */
    @ResponseBody
    @GetMapping(value = "isexist")
    public Object isExist(RelationUnilateralIsExistForm relationUnilateralIsExistForm) {
        return this.relationUnilateralBusinessService.isExist(relationUnilateralIsExistForm);
    }

    /**
     * Same as isexist but with the multi-form, answered by the service's isExists.
     */
    @ResponseBody
    @GetMapping(value = "isexists")
    public Object isExists(RelationUnilateralIsExistsForm relationUnilateralIsExistsForm) {
        return this.relationUnilateralBusinessService.isExists(relationUnilateralIsExistsForm);
    }
}
