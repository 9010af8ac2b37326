/*
 * Manages a user's bindings, such as phone numbers and emails, which are stored with their content
 * encoded through UserBindUtil. Writes encode the content, check the format and uniqueness of
 * phones and emails, and then mirror the value into the user detail record. Reads query by encoded
 * content and decode the results in place before returning them. Adding a phone binding first
 * removes the user's earlier phone bindings, and deleting by user also clears the third-party
 * binding table.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.BindTypeEnum;
import com.we.base.thirduser.service.IThirdUserBindBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.base.utils.security.UserBindUtil;
import com.we.base.utils.user.Validator;
import com.we.biz.user.dao.BindBaseDao;
import com.we.biz.user.dto.BindDto;
import com.we.biz.user.param.BindAddParam;
import com.we.biz.user.param.BindUpdateParam;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.we.core.common.util.Util.isEmpty;

/**
 * @description 用户绑定内容处理实现类
 */
@Service
@DataSource("userDataSource")
public class BindService implements IBindService {

    @Autowired
    private BindBaseDao bindBaseDao;

    @Autowired
    private IIdGen idGen;

    @Autowired
    private IUserDetailBaseService userDetailBaseService;

    @Autowired
    private IThirdUserBindBaseService thirdUserBindBaseService;

    @Override
    public int addOne(BindAddParam bindAddParam) {
        // Id 0 stands for a new binding, so any stored binding with this content counts as a
        // conflict.
        validatorType(0, bindAddParam.getType(), bindAddParam.getContent());
        //绑定手机号时删除用户原来存在的手机号绑定
        List<BindDto> bindDtoList = getByUserId(bindAddParam.getUserId());
        if (!isEmpty(bindDtoList)) {
            for (BindDto bindDto : bindDtoList) {
                // The user's existing phone bindings are deleted only when the new binding is a
                // phone; emails and other types are added alongside existing bindings.
                if (bindAddParam.getType() == BindTypeEnum.MOBILE_PHONE.intKey() && bindDto.getType() == BindTypeEnum.MOBILE_PHONE.intKey()) {
                    deleteOne(bindDto.getId());
                }
            }
        }
        // The id comes from the id generator, the creator is the current user, and both timestamps
        // are set to now.
        int add = bindBaseDao.add(idGen.getId(), bindAddParam.getUserId(), bindAddParam.getType(), UserBindUtil.encode(bindAddParam.getContent()),
                bindAddParam.getAppId(), bindAddParam.getCurrentUserId(), DateUtil.nowTimeStamp(), DateUtil.nowTimeStamp());
        // The user detail record is synced only if a row was inserted.
        if(add != 0){
            updateUserDetail(bindAddParam);
        }
        return add;
    }

    @Override
    public int updateOne(BindUpdateParam bindUpdateParam) {
        validatorType(bindUpdateParam.getId(), bindUpdateParam.getType(), bindUpdateParam.getContent());
        int update = bindBaseDao.update(bindUpdateParam.getId(), bindUpdateParam.getType(), UserBindUtil.encode(bindUpdateParam.getContent()),
                bindUpdateParam.getAppId(), DateUtil.nowTimeStamp());
        // The sync runs only when exactly one row changed. The param is converted to BindAddParam
        // because updateUserDetail takes that type and reads its userId, type and content.
        if (update == 1) {
            updateUserDetail(BeanTransferUtil.toObject(bindUpdateParam ,BindAddParam.class));
        }
        return update;
    }

    @Override
    public int deleteOne(long id) {
        // Removes only the binding row and leaves the phone or email in the user detail record as
        // it was.
        return bindBaseDao.delete(id);
    }

    @Override
    public BindDto getOne(long id) {
        BindDto bindDto = bindBaseDao.get(id);
        handleBindDto(null, bindDto);
        return bindDto;
    }

    @Override
    public BindDto getByContent(String content) {
        // Content is stored encoded, so the lookup value is encoded the same way before matching.
        BindDto bindDto = bindBaseDao.getByContent(UserBindUtil.encode(content));
        handleBindDto(null, bindDto);
        return bindDto;
    }

    @Override
    public BindDto getByContentAndType(String content, int type) {
        BindDto bindDto = bindBaseDao.getByContentAndType(UserBindUtil.encode(content), type);
        handleBindDto(null, bindDto);
        return bindDto;
    }


    @Override
    public List<BindDto> getByUserId(long userId) {
        List<BindDto> list = bindBaseDao.getByUserId(userId);
        handleBindDto(list, null);
        return list;
    }

    /** 解码处理加密字段**/
    private void handleBindDto(List<BindDto> list, BindDto bd){
        // Decodes content in place. Either argument may be null or empty and is then skipped, so
        // each caller passes the one it has.
        if(!isEmpty(list)){
            for(BindDto bindDto: list){
                bindDto.setContent(UserBindUtil.decode(bindDto.getContent()));
            }
        }

        if(!isEmpty(bd)){
            bd.setContent(UserBindUtil.decode(bd.getContent()));
        }

    }

    @Override
    public List<BindDto> getByUserId(long userId, int type) {
        List<BindDto> list = bindBaseDao.getByUserIdAndType(userId, type);
        handleBindDto(list, null);
        return list;
    }

    @Override
    public List<BindDto> list(List<Long> ids) {
        List<BindDto> list = bindBaseDao.list(ids, null);
        handleBindDto(list, null);
        return list;
    }

    @Override
    public int deleteByUserId(long userId) {
        //删除第三方绑定表
        thirdUserBindBaseService.deleteByZhlId(userId);
        return bindBaseDao.deleteByUserId(userId);
    }

    /**
     * 验证绑定数据
     * @param id 修改的绑定id, 它自己的内容不算已存在
     * @param type
     * @param content
     */
    private void validatorType(long id, int type, String content) {
        Long bindId = bindBaseDao.isExistContent(UserBindUtil.encode(content));
        // Types other than phone and email skip both the format check and the uniqueness check.
        if (type == BindTypeEnum.MOBILE_PHONE.intKey()) { //手机号
            Validator.isMobile(content);
            //查询是否手机号已被绑定
            if (!isEmpty(bindId) && bindId > 0 && bindId != id) {
                throw ExceptionUtil.bEx("该手机号已存在");
            }
        } else if (type == BindTypeEnum.EMAIL.intKey()) { //邮箱
            Validator.isEmail(content);
            if (!isEmpty(bindId) && bindId > 0 && bindId != id) {
                throw ExceptionUtil.bEx("该邮箱已存在");
            }
        }
    }

    private void updateUserDetail(BindAddParam bindAddParam){

        // Only phone and email bindings are mirrored into the user detail record.
        if(BindTypeEnum.MOBILE_PHONE.intKey() != bindAddParam.getType()
                && BindTypeEnum.EMAIL.intKey() != bindAddParam.getType()){
            return;
        }

        UserDetailDto userDetailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(bindAddParam.getUserId()));

        // Nothing is saved when the user has no detail record.
        if(!isEmpty(userDetailDto)){
            UserDetailParam userDetailParam = new UserDetailParam();
            userDetailParam.setUserId(bindAddParam.getUserId());

            if(bindAddParam.getType() == BindTypeEnum.MOBILE_PHONE.intKey()){
                // The raw, unencoded content is saved, with only userId and this one field set on
                // the param.
                userDetailParam.setMobilePhone(bindAddParam.getContent());
            }else if(bindAddParam.getType() == BindTypeEnum.EMAIL.intKey()){
                userDetailParam.setEmail(bindAddParam.getContent());
            }
            userDetailBaseService.save(userDetailParam);
        }
    }
}
