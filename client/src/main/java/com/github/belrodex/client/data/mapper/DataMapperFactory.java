/*
 * Supplies a DataMapper for a requested class, typed to that class.
 */
package com.github.belrodex.client.data.mapper;

public interface DataMapperFactory {

    <Type> DataMapper<Type> create(Class<Type> type);
}
