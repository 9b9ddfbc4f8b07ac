// Stand-in for Coil (coil-base 2.x): R8 name of ImageRequest (i_2; coil.request.ImageRequest implements it).
package h3

interface i_2
