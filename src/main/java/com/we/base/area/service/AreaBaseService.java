/*
 * Spring service for area lookups that forwards each query to the injected AreaDao and returns its
 * rows. Province, city, district and single-code lookups each run in a fresh transaction.
 * listSimpleCity forces the city level onto the given filter and converts the results to simple
 * DTOs.
 */
package com.we.base.area.service;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.dto.AreaDto;
import com.we.base.area.dto.AreaSimpleDto;
import com.we.base.area.entity.AreaEntity;
import com.we.base.area.param.AreaSearchParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AreaBaseService extends DtoBaseService<AreaDao, AreaEntity, AreaDto> implements IAreaBaseService {

    @Autowired
    private AreaDao areaDao;

    @Override
    @Transactional( readOnly = false, propagation = Propagation.REQUIRES_NEW )
    public List<AreaDto> list4Province() {
        return areaDao.list4Province();
    }

    @Override
    @Transactional( readOnly = false, propagation = Propagation.REQUIRES_NEW )
    public List<AreaDto> list4City( String provinceCode ) {
        return areaDao.list4City( provinceCode );
    }

    @Override
    public List<AreaSimpleDto> listSimpleCity( AreaSearchParam searchParam ) {
        // This overwrites the level on the caller's object, so "1" stays set after return; a null
        // searchParam throws here.
        searchParam.setLevel( "1" );//查询城市
        List<AreaSimpleDto> result = CollectionUtil.list();
        List<AreaDto> list = areaDao.listCity( searchParam );
        // A null or empty query result skips conversion and returns the empty list from
        // CollectionUtil.
        if ( !Util.isEmpty( list ) ) {
            result = BeanTransferUtil.toList( list, AreaSimpleDto.class );
        }
        return result;
    }

    @Override
    @Transactional( readOnly = false, propagation = Propagation.REQUIRES_NEW )
    public List<AreaDto> list4District( String cityCode ) {
        return areaDao.list4District( cityCode );
    }
    @Override
    @Transactional( readOnly = false, propagation = Propagation.REQUIRES_NEW )
    public AreaDto get( String code ) {
        return areaDao.get( code );
    }

	/**
	 * Unlike the other lookups, this method declares no transaction setting of its own.
	 */
	@Override
	public List<AreaDto> findByLikeCode(String code) {
		return areaDao.findByLikeCode(code);
	}
    
	
	
}
